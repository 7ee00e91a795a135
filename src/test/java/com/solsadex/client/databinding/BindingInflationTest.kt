/*
 * Checks that each generated binding class in the main source's databinding folder can inflate its
 * layout under the app theme. It lists that folder's files, loads the matching class by name,
 * calls its static inflate(LayoutInflater) and gathers every failure into one assertion message,
 * so a single run reports all broken layouts.
 */
package com.solsadex.client.databinding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import com.solsadex.client.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Every layout inflates through its binding class: root, views and ids as the binding looks them up. */
@RunWith(RobolectricTestRunner::class)
class BindingInflationTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_33OnSiteClient)
        val inflater = LayoutInflater.from(context)
        // The path is relative to the directory the test runs in; if the folder is absent, list()
        // gives null and the !! throws.
        val failures = File("src/main/java/com/solsadex/client/databinding").list()!!.sorted().mapNotNull { file ->
            val binding = Class.forName("com.solsadex.client.databinding.${file.removeSuffix(".java")}")
            // Reflection wraps an inflate error in InvocationTargetException, so its cause is
            // reported when there is one.
            runCatching { binding.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) }
                .exceptionOrNull()?.let { "$file: ${it.cause ?: it}" }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
