/*
 * Copies a picked file into the app's sandbox directory with SandboxTransformUtils and gives the
 * callback the source path as key and the sandbox path as value; with no callback the copy still
 * runs but nothing is reported.
 */
package com.solsadex.client.utils.pictureselector

import android.content.Context
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils

/**
 * 将源文件复制到沙盒目录，并回调沙盒路径
 */
class PictureSelectorSandboxFileEngine : UriToFileTransformEngine {

	override fun onUriToFileAsyncTransform(
		context: Context?,
		srcPath: String?,
		mineType: String?,
		call: OnKeyValueResultCallbackListener?,
	) {
		val sandboxPath = SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
		call?.onCallback(srcPath, sandboxPath)
	}
}
