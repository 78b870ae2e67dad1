/*
 * Sets up process-wide services when the application starts and exposes shared helpers through the
 * companion object. onCreate stores the context, starts the analytics and date libraries, installs
 * an RxJava error handler and loads the CompanyInfo, Credentials and SettingsSingleton state. It
 * then uses that state to replay saved screen history, choose the night mode and build an OkHttp
 * client that adds headers to every request. That client backs the global Picasso, while
 * getMarkwonInstance uses a separate Picasso. The companion helpers need context, so they work
 * only after onCreate.
 */
package com.galritra.mobile.companion

import abbi.io.abbisdk.ABBI
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.text.style.UnderlineSpan
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import com.galritra.mobile.companion.models.CompanyInfo
import com.galritra.mobile.companion.models.Credentials
import com.galritra.mobile.companion.singletons.SettingsSingleton
import com.galritra.mobile.companion.utilities.ConnectivityChangeReceiver
import com.galritra.mobile.companion.utilities.LogHelper
import com.galritra.mobile.companion.views.BaseFragment
import com.flurry.android.FlurryAgent
import com.jakewharton.threetenabp.AndroidThreeTen
import com.squareup.otto.Bus
import com.squareup.otto.ThreadEnforcer
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.image.AsyncDrawable
import io.noties.markwon.image.picasso.PicassoImagesPlugin
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.simple.ext.SimpleExtPlugin
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import okhttp3.Headers
import okhttp3.OkHttpClient
import org.commonmark.node.BlockQuote
import org.commonmark.node.Code
import org.commonmark.node.FencedCodeBlock
import org.commonmark.node.Heading
import org.commonmark.node.IndentedCodeBlock
import org.commonmark.node.SoftLineBreak
import org.commonmark.node.ThematicBreak
import java.util.Locale

open class ManageCompanion : Application() {
    override fun onCreate() {
        super.onCreate()

        // Set first because logLastSessionNavigationHistory, LogHelper and getPixelsForDp all read
        // this field, and they would fail on a null context if it were set later.
        ManageCompanion.context = this


        AndroidThreeTen.init(applicationContext)


        FlurryAgent.Builder()
            .withLogEnabled(true)
            .withCaptureUncaughtExceptions(false)
            .withContinueSessionMillis((10 * 1000).toLong())
            .build(this, "YOUR_FLURRY_API_KEY")

        ABBI.start("YOUR_ABBI_APP_ID", "YOUR_ABBI_APP_KEY", this)

        // RxJava routes every error it cannot deliver here. An UndeliverableException is unwrapped
        // and its cause is checked again. A NullPointerException or IllegalArgumentException goes
        // to the thread's uncaught handler, and any other type is dropped.
        RxJavaPlugins.setErrorHandler(object : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                if (e is UndeliverableException) {
                    // unwrap and handle the original cause
                    accept(e.cause!!)
                } else if (e is NullPointerException || e is IllegalArgumentException) {
                    // that's likely a bug in the application
                    val currentThread = Thread.currentThread()
                    currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, e)
                }
            }
        })

        // Populate Singletons
        CompanyInfo.getInstance().loadFromSharedPreferences(this)
        // Order matters: the logging, night-mode and header steps below read these singletons, so
        // the singletons must be loaded first.
        Credentials.getInstance().loadFromSharedPreferences(this)
        SettingsSingleton.load(this)

        logLastSessionNavigationHistory()

        LogHelper.pushEnqueuedEventsToAws(ManageCompanion.context)

        AppCompatDelegate.setDefaultNightMode(SettingsSingleton.nightMode)

        // The interceptor fetches the singletons on each request instead of capturing them, so a
        // later change of credentials or company takes effect without rebuilding the client.
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val credentials = Credentials.getInstance()
                val companyInfo = CompanyInfo.getInstance()
                val headers: Headers = Headers.Builder()
                    .add("Accept", "application/json")
                    .add("Content-Type", "application/json")
                    .add(
                        "Cookie",
                        "companyName=" + companyInfo.companyName + ";MemberID=" + credentials.memberId + ";MemberHash=" + credentials.memberHash + ";MemberContext=mobile"
                    )
                    .add("clientId", getClientId())
                    .build()
                val builder = chain.request().newBuilder()
                // headers() replaces the request's whole header set, so any header a caller set is
                // dropped and only these four are sent.
                builder.headers(headers)
                val request = builder.build()
                chain.proceed(request)
            }
            .build()

        this.initPicasso(client)

        registerReceiver(
            ConnectivityChangeReceiver(this),
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }

    private fun logLastSessionNavigationHistory() {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(context!!)
        if (sharedPref.contains("viewedScreens")) {
            val historyStr = sharedPref.getString("viewedScreens", "")!!

            // Split keeps trailing empty pieces, and dropLastWhile removes them. For example, A.B.
            // becomes A and B, logged as A Clicked and B Clicked. An empty piece between two dots
            // is kept and is still logged.
            historyStr
                .split("\\.".toRegex(), 0)
                .dropLastWhile { it.isEmpty() }
                .forEach {
                    LogHelper.logEvent(this, "$it Clicked", null)
                }

            // Removing the key ensures each saved history is reported on only one launch.
            sharedPref.edit().remove("viewedScreens").apply()

            BaseFragment.viewedScreens.clear()
        }
    }

    /**
     * setSingletonInstance throws if a Picasso singleton already exists, so this must run before
     * any code calls Picasso.get().
     */
    protected open fun initPicasso(client: OkHttpClient) {
        val picasso = Picasso.Builder(this)
            .downloader(OkHttp3Downloader(client))
            .build()

        picasso.setLoggingEnabled(true)
        Picasso.setSingletonInstance(picasso)
    }

    companion object {
        /**
         * Null until onCreate runs.
         */
        @JvmField var context: Context? = null

        @JvmStatic
        fun getContext(): Context? {
            return ManageCompanion.context
        }

        private const val stagingClientId = "YOUR_STAGING_CLIENT_ID"

        private const val productionClientId = "YOUR_PRODUCTION_CLIENT_ID"

        @JvmField
        var bus: Bus = Bus(ThreadEnforcer.MAIN)

        /**
         * Created on the first getMarkwonInstance call and reused after that. It is not built on
         * the intercepting client, so its requests carry none of those headers.
         */
        private var markwonPicasso: Picasso? = null

        @JvmStatic
        fun getPixelsForDp(dpValue: Int): Int {
            val context: Context = getContext()!!
            val pixelFactor = context.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds to the nearest pixel. At density 2.75, 10 dp
            // gives 27.5 + 0.5 = 28.
            return (dpValue * pixelFactor + 0.5f).toInt()
        }

        @JvmStatic
        fun getClientId(): String {
            // The comparison ignores case, so STAGING or Staging selects the staging id, and every
            // other value falls back to production.
            return when (CompanyInfo.getInstance().environmentType.lowercase(Locale.getDefault())) {
                "staging" -> stagingClientId
                else -> productionClientId
            }
        }

        @JvmStatic
        fun runOnUiThread(method: (() -> Unit)) {
            // This always posts, even from the main thread, so method runs after the current
            // message rather than immediately.
            Handler(Looper.getMainLooper()).post {
                method.invoke()
            }
        }

        @JvmStatic
        fun getMarkwonInstance(context: Context): Markwon {
            val newp = markwonPicasso ?: Picasso.Builder(context)
                .build().also { markwonPicasso = it }

            val markwon = Markwon.builder(context)
                .usePlugin(
                    PicassoImagesPlugin.create(
                        object : PicassoImagesPlugin.PicassoStore {
                            override fun load(drawable: AsyncDrawable): RequestCreator {
                                // Picasso rejects an empty path string but accepts null, so an
                                // empty destination is passed as null instead.
                                val dest = if (drawable.destination.length > 0) {
                                    drawable.destination
                                } else null

                                // The drawable serves as the tag, so cancel below stops exactly
                                // this drawable's requests.
                                return newp.load(dest).tag(drawable)
                            }

                            override fun cancel(drawable: AsyncDrawable) {
                                newp.cancelTag(drawable)
                            }
                        }
                    )
                )
                .usePlugin(SimpleExtPlugin.create { plugin: SimpleExtPlugin ->
                    // text wrapped in double underscores is underlined
                    plugin.addExtension(2, '_') { configuration, props ->
                        UnderlineSpan()
                    }
                })
                .usePlugin(object : AbstractMarkwonPlugin() {
                    override fun configureVisitor(builder: MarkwonVisitor.Builder) {
                        builder.on(
                            SoftLineBreak::class.java,
                            { visitor: MarkwonVisitor, softLineBreak: SoftLineBreak? ->
                                // always force line breaks in a Markdown document
                                visitor.forceNewLine()
                            }
                        )
                        // Registering null removes the default visitor for these node types, so
                        // block quotes, code, headings and thematic breaks lose their Markwon
                        // styling.
                        builder.on(BlockQuote::class.java, null)
                        builder.on(Code::class.java, null)
                        builder.on(FencedCodeBlock::class.java, null)
                        builder.on(IndentedCodeBlock::class.java, null)

                        builder.on(Heading::class.java, null)
                        builder.on(ThematicBreak::class.java, null)
                    }
                })
                .build()

            return markwon
        }
    }
}
