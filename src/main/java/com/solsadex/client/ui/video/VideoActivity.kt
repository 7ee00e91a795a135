/*
 * Full-screen video player that reads a url or local path from the launching intent's bundle and
 * plays it in a VideoView with a MediaController. initData picks the source and calls
 * initVideoView, which registers this activity as the prepared, completion and error listener and
 * sets the URI with a Referer header. currentPosition is shared across the lifecycle: onPause
 * stores it, onPrepared seeks to it, and the replay button resets it. Missing or blank input shows
 * an error dialog and loads nothing.
 */
package com.solsadex.client.ui.video

import android.content.Context
import android.content.ContextWrapper
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.widget.MediaController

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.hideStatusBar
import com.solsadex.client.R
import com.solsadex.client.base.BaseActivity
import com.solsadex.client.databinding.ActivityVideoBinding
import com.solsadex.client.extension.gone
import com.solsadex.client.extension.setOnClickListener
import com.solsadex.client.extension.showToast
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.extension.visible
import com.solsadex.client.utils.DialogUtil
import com.solsadex.client.utils.LogUtil

class VideoActivity : BaseActivity<ActivityVideoBinding>(), MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,MediaPlayer.OnPreparedListener {
    /**
     * Playback position in milliseconds saved by onPause; zero means start from the beginning once
     * the player is prepared.
     */
    private var currentPosition = 0
    private var videoPath = ""
    private val mediaController: MediaController by lazy { MediaController(getContext()) }
    override fun isHideTitleBar(): Boolean {
        return true
    }
    override fun getViewBinding(): ActivityVideoBinding {
        return ActivityVideoBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int {
        return R.string.empty_string
    }

    /**
     * Only the AUDIO_SERVICE lookup is redirected; every other service name still resolves through
     * the activity's own context.
     */
    override fun attachBaseContext(newBase: Context) {
        // 音频服务改用Application的Context获取
        super.attachBaseContext(object : ContextWrapper(newBase){
            override fun getSystemService(name: String): Any? {
                if (Context.AUDIO_SERVICE == name) {
                    return application.getSystemService(name);
                }
                return super.getSystemService(name);
            }


        })
    }

    override fun initView(savedInstanceState: Bundle?) {

    }
    override fun initData() {
        // The return inside apply leaves initData entirely, so the elvis branch below runs only
        // when the bundle itself is absent.
        intent.getBundleExtra("bundle_data")?.apply {
            val url = this.getString("url","")
            val path = this.getString("path","")
            if (url.isBlank() && path.isBlank()){
                DialogUtil.showErrorDialog(getActivity(), stringResToString(R.string.data_error), executeDefaultConfirmOperation = true)
                return
            }
            // A non-blank url wins over path; for an empty url and path /sdcard/a.mp4, the local
            // path is played.
            videoPath = if (url.isBlank()){
                path
            }else{
                url
            }

            initVideoView()
        }?:let {
            DialogUtil.showErrorDialog(getActivity(), stringResToString(R.string.data_error), executeDefaultConfirmOperation = true)
        }
    }

    override fun initStatusBarSetting(){
        ImmersionBar.with(this,false).apply {
            titleBar(getBinding().clTitleView)
            fullScreen(true)
            this@VideoActivity.hideStatusBar()
            init()
        }
    }

    override fun addListener() {
        setOnClickListener(getBinding().ivBack,getBinding().llReplay, listener = this)
    }

    override fun onViewClick(viewId: Int?) {
        when(viewId){
            R.id.iv_back ->{
                back()
            }
            R.id.ll_replay ->{
                gone(getBinding().llReplay)
                visible(getBinding().pbLoading)
                // Reset so onPrepared does not seek back to a position saved by an earlier pause.
                currentPosition = 0
                val uri = Uri.parse(videoPath)
                // Same Referer header as in initVideoView, so a replayed remote source is
                // requested the same way.
                getBinding().videoView.setVideoURI(uri, mutableMapOf<String, String>().apply {
                    put("Referer", com.solsadex.client.app.NetworkConstant.REFERRER_URL)})
                getBinding().videoView.start()
            }
        }
    }


    private fun initVideoView(){
        getBinding().videoView.setMediaController(mediaController)
        // Shown right away and hidden again in onPrepared, so the controls stay up while the video
        // loads.
        mediaController.show(0)
        mediaController.setAnchorView(getBinding().videoView)
        getBinding().videoView.setOnCompletionListener(this)
        getBinding().videoView.setOnErrorListener(this)
        getBinding().videoView.setOnPreparedListener(this)
        val uri = Uri.parse(videoPath)
        getBinding().videoView.setVideoURI(uri, mutableMapOf<String, String>().apply {
            put("Referer", com.solsadex.client.app.NetworkConstant.REFERRER_URL)})
    }

    override fun onPrepared(mp: MediaPlayer?) {
        // If onPause saved 12000 ms, the prepared player seeks to 12000 before starting; after a
        // replay the value is 0 and no seek happens.
        if (currentPosition > 0 && mp != null){
                mp.seekTo(currentPosition)
        }
        getBinding().videoView.start()
        gone(getBinding().pbLoading)
        mediaController.hide()
    }

    override fun onCompletion(mp: MediaPlayer?) {
        visible(getBinding().llReplay)
    }

    /**
     * The what and extra codes are checked independently, each switch logging its own cause and
     * showing the same toast; returning false leaves the error unhandled, so VideoView's default
     * error handling still runs.
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        when(what){
            MediaPlayer.MEDIA_ERROR_SERVER_DIED -> {
                showToast("播放错误")
                LogUtil.e("VideoView = " + "媒体服务器死机")
            }
            MediaPlayer.MEDIA_ERROR_UNKNOWN -> {
                showToast("播放错误")
                LogUtil.e("VideoView = " + "发生未知错误")
            }
            else -> {
                showToast("播放错误")
                LogUtil.e("VideoView = onError = $what")
            }
        }
        when (extra) {
            MediaPlayer.MEDIA_ERROR_TIMED_OUT -> {
                //与操作超时相关的错误。
                showToast("播放错误")
                LogUtil.e("VideoView = " + "操作超时")
            }
            MediaPlayer.MEDIA_ERROR_IO -> {
                //文件或网络相关的操作错误。
                showToast("播放错误")
                LogUtil.e("VideoView = " + "文件或网络相关的IO操作错误")
            }
            MediaPlayer.MEDIA_ERROR_MALFORMED -> {
                //比特流不符合相关编码标准或文件规范。
                showToast("播放错误")
                LogUtil.e("VideoView = " + "比特流编码标准或文件不符合相关规范")
            }
            MediaPlayer.MEDIA_ERROR_UNSUPPORTED -> {
                //比特流标准或文件符合相关规范，但媒体框架不支持该功能
                showToast("播放错误")
                LogUtil.e("VideoView = " + "比特流编码标准或文件符合相关规范，但媒体框架不支持该功能")
            }
            else -> {
                showToast("播放错误")
                LogUtil.e("VideoView = onError = $extra")
            }
        }
        return false
    }

    /**
     * This also runs on first launch, so the loading bar shows until onPrepared hides it, and the
     * replay button stays hidden until playback completes again.
     */
    override fun onResume() {
        super.onResume()
        getBinding().videoView.resume()
        gone(getBinding().llReplay)
        visible(getBinding().pbLoading)
    }

    override fun onPause() {
        super.onPause()
        // Saved before pausing so the next onPrepared can seek back to it.
        currentPosition = getBinding().videoView.currentPosition
        getBinding().videoView.pause()
        gone(getBinding().llReplay)
    }

    override fun onDestroy() {
        super.onDestroy()
        getBinding().videoView.suspend()
    }
}
