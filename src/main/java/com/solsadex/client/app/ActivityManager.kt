/*
 * Keeps a process-wide stack of weak Activity references that callers push and remove. It uses the
 * stack to finish every activity but one, or all activities of given classes, and also holds an
 * active counter that AppApplication's lifecycle callbacks drive.
 */
package com.solsadex.client.app

import android.app.Activity
import java.lang.ref.WeakReference
import java.util.Stack

/**
 * 堆栈化管理所有Activity
 */
object ActivityManager {

    private val activityStack: Stack<WeakReference<Activity>> = Stack()

    private var activityActiveCount: Int = 0

    fun pushTask(task: WeakReference<Activity>) {
        activityStack.push(task)
    }

    /**
     * Stack.remove compares with equals, which WeakReference inherits from Object, so the same
     * reference object given to pushTask must be passed here.
     */
    fun removeTask(task: WeakReference<Activity>) {
        activityStack.remove(task)
    }

    /**
     * 关闭除传入Activity外的所有Activity
     */
    fun removeTaskAll(activity: Activity? = null) {

        // Cleared references are skipped, and finishing does not pop entries from the stack.
        activityStack.forEach { task ->
            task.get()?.let {
                if (!it.isFinishing && activity != it) {
                    it.finish()
                }
            }
        }
    }

    /**
     *关闭指定的Activity
     */
    fun removeTaskForActivity(vararg activityClass: Class<*>) {
        if (activityClass.isNotEmpty()) {
            activityStack.forEach { task ->
                task.get()?.let { activity ->
                    activityClass.forEach {
                        // Only the exact runtime class matches, so subclasses of a listed class
                        // stay open.
                        if (it == activity.javaClass && !activity.isFinishing){
                            activity.finish()
                        }
                    }


                }
            }
        }
    }

    /**
     * 获取活跃Activity计数
     */
    fun getActivityActiveCount(): Int {
        return activityActiveCount
    }

    fun activityActiveTrue() {
        ++activityActiveCount
    }

    fun activityActiveFalse() {
        --activityActiveCount
    }
}
