/*
 * Runs the app under Robolectric against a local Server as an interactive console. It sets the
 * base URL property, launches the Phone, and prints the screen. Then it reads one command per line
 * from standard input, and each command maps onto a Phone or server hook call, with the screen
 * printed after each. main runs it through JUnitCore, so it can start outside a test runner.
 */
package com.solsadex.client.console

import backend.Server
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The device console: starts the backend stand-in on 127.0.0.1, points the app's base URL at it, starts the app as a
 * phone does (the Application, then the manifest's launcher activity) and reads commands from standard input, one a
 * line, printing what the phone shows after each. See README.md for the command that runs it and the commands.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceConsole {

    private lateinit var server: Server

    @Test
    fun run() {
        server = Server(verbose = true).start()
        // Set before Phone is created, so the app starts with the local server's URL.
        System.setProperty("onsite.base_url", server.baseUrl)
        val phone = Phone()
        phone.launch()
        println(phone.screen())
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> ")
            // End of input or "quit" ends the loop, and blank lines are skipped.
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            if (line == "quit") break
            // A failing command prints its message and the loop goes on; the screen is printed
            // either way.
            try {
                command(phone, line)
            } catch (e: Exception) {
                println("error: ${e.message ?: e}")
            }
            println(phone.screen())
        }
        // Reached only when the loop ends; an exception thrown outside a command leaves the server
        // running.
        server.stop()
    }

    private fun command(phone: Phone, line: String) {
        // words splits on whitespace, and rest is everything after the first space. For "type
        // field hello world", words[1] is "field" and the typed text is "hello world".
        val words = line.split(Regex("\\s+"))
        val rest = line.substringAfter(' ', "")
        // "start" turns key=value words into a map, so "start Foo id=7 tab=2" passes {id=7,
        // tab=2}. "later 5" passes 300 to advanceTime and then settles the phone.
        when (words[0]) {
            "screen" -> {}
            "tap" -> phone.tap(rest)
            "type" -> phone.type(words[1], rest.substringAfter(' ', ""))
            "back" -> phone.back()
            "wait" -> phone.wait(words.getOrNull(1)?.toDouble() ?: 1.0)
            "start" -> phone.start(words[1], words.drop(2).associate { it.substringBefore('=') to it.substringAfter('=') })
            "grant" -> phone.answerPermission(words.getOrElse(1) { "all" }, true)
            "deny" -> phone.answerPermission(words.getOrElse(1) { "all" }, false)
            "away" -> phone.away()
            "later" -> { server.hooks.advanceTime(words[1].toLong() * 60); phone.settle() }
            "scroll" -> phone.scroll(words[1])
            "location" -> {
                // "location off" turns location services off. Otherwise lat, lng, city and
                // district are single words, and the rest joins back with spaces as the address
                // before everything is comma-joined. Fewer than five arguments throws the usage
                // message.
                phone.setLocationServices(words.getOrNull(1) != "off")
                phone.location(
                    if (words.getOrNull(1) == "off") "off"
                    else if (words.size >= 6) (words.subList(1, 5) + words.drop(5).joinToString(" ")).joinToString(",")
                    else throw IllegalArgumentException("location <lat> <lng> <city> <district> <address> | location off")
                )
            }
            "gallery" -> phone.gallery(rest)
            "js" -> phone.js(words[1], words[2], words.drop(3).joinToString(" ").ifEmpty { null })
            "media" -> phone.media(words[1])
            "tapin" -> phone.tapIn(words[1], rest.substringAfter(' ', ""))
            "pull" -> phone.pull(words.getOrElse(1) { "swipe_refresh_layout" })
            else -> println("commands: screen, tap, tapin, type, back, wait, start, scroll, pull, grant, deny, location, gallery, js, media, away, later, quit")
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // The exit code is 0 only when the run succeeds; failures print their traces first.
            val result = JUnitCore.runClasses(DeviceConsole::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
