/*
 * Runs the sign-in flow that comes before the main drawer screen: splash, login form, optional
 * two-factor step, EULA, and then a hand-off to DrawerActivity. onCreate picks the route from the
 * launching intent: an SSO redirect URI is parsed into the Credentials and CompanyInfo singletons,
 * a logout intent opens the stored sign-out URL and may show an invalid-session alert, and a fresh
 * start calls the company API and shows SplashFragment after 500 ms. Hosted fragments and dialogs
 * call back through the listener interfaces this class implements, and the login paths end in
 * goToAgenda. Credentials and CompanyInfo are the shared state read and written throughout, and
 * EULA acceptance lives in default shared preferences under "<trimmed lowercased id>_eula_agreed".
 */
package com.galritra.mobile.companion.views

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.transition.Fade
import android.transition.TransitionInflater
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentTransaction
import androidx.preference.PreferenceManager

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.endpoints.ManageStaticEndpoints
import com.galritra.mobile.companion.enums.AppScreen
import com.galritra.mobile.companion.events.OnLoginServiceCompleted
import com.galritra.mobile.companion.models.CompanyInfo
import com.galritra.mobile.companion.models.Credentials
import com.galritra.mobile.companion.services.LoginService
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.services.SyncService
import com.galritra.mobile.companion.singletons.RootedDeviceCheck
import com.galritra.mobile.companion.utilities.LogHelper
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.login.EulaFragment
import com.galritra.mobile.companion.views.login.LoginChildFragment
import com.galritra.mobile.companion.views.login.LoginMainFragment
import com.galritra.mobile.companion.views.login.LoginTwoFactorFragment
import com.galritra.mobile.companion.views.login.SplashFragment
import com.galritra.mobile.companion.views.settings.FingerprintAuthFragment
import com.galritra.mobile.companion.widgets.CwDialog
import com.galritra.mobile.companion.widgets.chooserDialog.App
import com.galritra.mobile.companion.widgets.chooserDialog.AppChooserDialog
import com.galritra.mobile.companion.wrappers.CallbackWrapper
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

import io.reactivex.CompletableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import javax.crypto.Cipher

import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

/**
 * Implements the callback interfaces so hosted fragments and dialogs can report straight back to
 * the activity; for example, LoginMainFragment.newInstance(this) is handed the activity itself.
 */
class InitialActivity : AppCompatActivity(),
        SplashFragment.OnSplashFinishedListener,
        LoginChildFragment.OnLoginComplete,
        EulaFragment.OnEulaAccepted,
        OnAcsReceived,
        FingerprintAuthFragment.FingerprintAuthListener,
        AppChooserDialog.OnAppSelectedListener {

    lateinit var fragmentTransaction: FragmentTransaction

    /**
     * Built in onCreate before any dialog can use it. Its positive action opens the SSO session
     * URL for the current ssoType, in the saved SSO browser when one is set.
     */
    private lateinit var listener: CwDialog.CwDialogListener
    /**
     * A value of 0 means no redirect, and goToAgenda then falls back to defaultHomeScreen. It is
     * set from the intent action at the start of onCreate.
     */
    private var redirectId = 0
    /**
     * Stays null until a login completes or saved state restores it. onCreate treats null as a
     * brand-new start that needs the company call and the splash.
     */
    private var username: String? = null
    /**
     * Stays empty unless the two-factor step was reached. logLogin uses it to choose between "NEW
     * LOGIN" and "NEW LOGIN FOR: <id>".
     */
    private var authTypeForLogging = ""
    /**
     * Collects the Disposables that the saveLoginInfo observers receive in onSubscribe.
     */
    private val disposeBag = CompositeDisposable()
    /**
     * Lazy, so a SyncService is only built when saveLoginInfo first needs one. onDestroy checks
     * isInitialized so that it does not create a service just to dispose it.
     */
    private val syncService = lazy { SyncService() }
    /**
     * Filled from the "type" query parameter of an exceeded-limit redirect and read later, when
     * that dialog's positive button is pressed.
     */
    private var ssoType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Window features must be requested before setContentView adds content, so this call stays
        // above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        window.decorView

        setContentView(R.layout.activity_login)

        actionBar?.hide()

        // Mapped first, so redirectId is ready on every path that later reaches goToAgenda.
        setRedirectFragmentId(intent.action)
        // If a member hash is already stored, the redirect data is dropped so that a signed-in
        // start is not handled as an SSO return, and the block below is skipped.
        if (Credentials.getInstance().memberHash != null && Credentials.getInstance().memberHash.isNotEmpty()) {
            intent.data = null
        }

        listener = object : CwDialog.CwDialogListener {
            override fun onPositivePressed() {
                val ssoIntent = Intent(Intent.ACTION_VIEW,
                        Uri.parse(LoginService(this@InitialActivity).getSsoSessionUrl(ssoType)))

                val browser = Credentials.getInstance().ssoBrowser
                if (!TextUtils.isEmpty(browser)) {
                    ssoIntent.setPackage(browser)
                }

                startActivity(ssoIntent)
            }

            override fun onDismissed() {}

            override fun onNegativePressed() {}
        }

        // Handles an SSO redirect URI by reading its ssoAuthStatus. "success" continues,
        // "exceeded" shows a cancelable dialog whose OK reopens the SSO session, and any other
        // value, including a missing one, shows the failure dialog. For example,
        // ssoAuthStatus=exceeded&type=X sets ssoType to "X".
        if (intent.data != null) {
            intent.data?.let { data ->
                val success: Boolean = (data.getQueryParameter("ssoAuthStatus") ?: "") == "success"
                // Only checked when the status is not "success". A missing parameter compares as
                // "" and so lands in the failure branch.
                val exceededLimit = if (!success) (data.getQueryParameter("ssoAuthStatus") ?: "") == "exceeded" else false

                if (exceededLimit) {
                    ssoType = data.getQueryParameter("type") ?: ""
                    val exceededLimitDialog = CwDialog.newInstance(R.string.app_name,
                            R.string.sso_exceeded_limit, 0, 0, true)
                    exceededLimitDialog.setShowCancelButton(true)
                    exceededLimitDialog.show(supportFragmentManager, "SSO_FAILED_EXCEEDED_LIMIT")
                    // The listener is held by the dialog and used when a button is pressed, so
                    // attaching it after show still works.
                    exceededLimitDialog.setListener(listener)
                    // Returns from onCreate entirely, so the delayed skipSplash, the saved-state
                    // restore and the logout handling below do not run.
                    return
                } else if (!success) {
                    val failedDialog = CwDialog.newInstance(R.string.error_please_retry, R.string.sso_failed_authentication, 0, 0, true)
                    failedDialog.setShowCancelButton(false)
                    failedDialog.show(supportFragmentManager, "SSO_FAILED")
                    // Puts the login form under the failure dialog right away, with no splash.
                    skipSplash()
                    return
                }

                // Each of these is null when the URI lacks that parameter, and the values are
                // stored as they are.
                val memberId = data.getQueryParameter("memberId")
                val memberHash = data.getQueryParameter("memberHash")
                val companyName = data.getQueryParameter("companyName")
                val signOutUrl = data.getQueryParameter("signOutUrl")


                Credentials.getInstance().apply {
                    this.memberId = memberId
                    this.memberHash = memberHash
                    // A signOutUrl that is already stored is kept when the redirect carries none.
                    if (!TextUtils.isEmpty(signOutUrl)) {
                        this.signOutUrl = signOutUrl
                    }
                    save(this@InitialActivity)
                }

                CompanyInfo.getInstance().apply {
                    this.companyName = companyName
                    save(this@InitialActivity)
                }

                // Re-authenticate the company when a sign-out URL was returned
                if (!signOutUrl.isNullOrEmpty()){
                    callCompanyApi(true)
                }
            }

            // Posted with a 500 ms delay and replaces the container with the login fragment
            // instead of the splash.
            Handler(Looper.myLooper()!!).postDelayed({
                skipSplash()
            }, 500)
        }

        // Restores the username, so a recreated activity skips the company call and the splash in
        // the branch below.
        savedInstanceState?.let {
            username = it.getString(USERNAME_KEY)
        }

        // logOutCurrentUser sets all three of these extras, and each one defaults to false when
        // absent.
        val fromLogout = intent.getBooleanExtra("fromLogout", false)
        val invalidSession = intent.getBooleanExtra("invalidSession", false)
        val fromRootedDevice = intent.getBooleanExtra("isRootedDevice", false)

        // The rooted flag only changes the message text; the alert itself appears only when
        // invalidSession is also true.
        val invalidSessionMessage = if (fromRootedDevice) R.string.rooted_device_text else R.string.error_invalid_session
        if (fromLogout) {
            skipSplash()
            val credentials =  Credentials.getInstance()
            // The sign-out URL is opened once, in the SSO browser if one is known, and then
            // cleared so that a later logout does not open it again.
            if (!TextUtils.isEmpty(credentials.signOutUrl)){
                val logoutIntent =  Intent(Intent.ACTION_VIEW, Uri.parse(credentials.signOutUrl))
                if (!TextUtils.isEmpty(credentials.ssoBrowser)) {
                    logoutIntent.setPackage(credentials.ssoBrowser)
                }
                startActivity(logoutIntent)
                credentials.clearSignOutUri(this)
            }
            if (invalidSession) {
                // Picks a dark or light dialog theme from the app-wide night mode, so the alert
                // matches the current theme.
                val theme = if(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES)
                    com.galritra.mobile.companion.R.style.AppTheme_Dark
                else com.galritra.mobile.companion.R.style.AppTheme_Light
                val contextThemeWrapper = ContextThemeWrapper(this, theme)
                val alertDialog =
                    AlertDialog.Builder(contextThemeWrapper)
                alertDialog.setTitle(R.string.app_name)
                alertDialog.setMessage(invalidSessionMessage)
                // The alert cannot be dismissed by cancelling, so the user has to press OK, and OK
                // records "invalidSession" = true in the default preferences.
                alertDialog.setCancelable(false)
                alertDialog.setPositiveButton(R.string.ok) { dialog, _ ->
                    PreferenceManager.getDefaultSharedPreferences(this).edit()
                            .putBoolean("invalidSession", true).apply()
                    dialog?.dismiss()
                }
                alertDialog.create().show()
            }
        } else if (username == null) {
            // only show the splash fragment if we're brand new
            callCompanyApi(false)


            // Shows the splash after 500 ms. Its onSplashFinished callback then decides whether to
            // show login, the EULA or the agenda.
            Handler(Looper.myLooper()!!).postDelayed({
                runOnUiThread {
                    supportFragmentManager.beginTransaction().replace(R.id.main_fragment_container, SplashFragment.newInstance()).commit()
                }
            }, 500)
        }
    }

    /**
     * Authenticates the company using the site URL, company id and user name stored under the SSO
     * preference keys, each defaulting to "". A completed login is ignored here; only an
     * invalid-URL result is shown, and only when a LoginChildFragment is on screen.
     */
    private fun callCompanyApi(ssoLogin: Boolean) {
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this)
        val loginService = LoginService(this)
        val siteUrl: String = sharedPrefs.getString("siteURLSSO", "")!!
        val companyId: String = sharedPrefs.getString("companySSO", "")!!
        val userName: String = sharedPrefs.getString("userNameSSO", "")!!

        loginService.authenticateCompanyAPI(true, siteUrl, companyId, userName, "", true,
                object : OnLoginServiceCompleted {
                    override fun onLoginCompleted(failureReason: String?) {
                    }

                    override fun onInvalidUrl(failureReason: String?) {
                        val loginChildFragment = getLoginChildFragment()
                        // When the splash or any other non-login fragment is showing,
                        // getLoginChildFragment returns null and no error appears.
                        loginChildFragment?.showInvalidUrlError(failureReason)
                    }
                })
    }

    /**
     * Back does nothing special while the splash is showing or the container is empty. When a
     * LoginMainFragment is showing, back pops only its two-factor child, which returns the user to
     * the login form. For any other top fragment, such as the EULA, it pops the activity back
     * stack and then pops a two-factor child of the fragment it finds in the container.
     */
    public override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.main_fragment_container)

        if (fragment != null && fragment !is SplashFragment) {
            if (fragment is LoginMainFragment) {
                val childFragment = fragment.childFragmentManager.findFragmentById(R.id.fragment_container)
                if (childFragment is LoginTwoFactorFragment) {
                    fragment.childFragmentManager.popBackStack()
                } else {
                    super.onBackPressed()
                }
            } else {
                supportFragmentManager.popBackStack()
                val mainFragment = supportFragmentManager.findFragmentById(R.id.main_fragment_container)!!
                if (mainFragment.childFragmentManager.findFragmentById(R.id.fragment_container) is LoginTwoFactorFragment) {
                    mainFragment.childFragmentManager.popBackStack()
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * A stored member hash means a session exists. On a rooted device the user is logged out;
     * otherwise the user goes to the agenda if the EULA was accepted for this member id, or to the
     * EULA if not. Example: memberId " ABC " gives the key "abc_eula_agreed". Without a hash,
     * login is shown with shared-element transitions from the splash views.
     */
    override fun onSplashFinished(logo: View, name: View, topPoly: View, bottomPoly: View) {
        if (Credentials.getInstance().memberHash != null && Credentials.getInstance().memberHash.isNotEmpty()) {
            val hasAcceptedEula = PreferenceManager.getDefaultSharedPreferences(applicationContext).getBoolean(Credentials.getInstance().memberId.trim().lowercase(Locale.getDefault()) + "_eula_agreed", false)

            if(RootedDeviceCheck.isDeviceRooted()) {
                logOutCurrentUser()
            }
            else if (hasAcceptedEula) {
                goToAgenda()
            } else {
                showEula(Credentials.getInstance().memberId)
            }
        } else {
            // commitAllowingStateLoss lets this callback run even after the state has been saved,
            // where commit would throw IllegalStateException. In that case the transaction may be
            // lost when the activity is restored.
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_fragment_container, LoginMainFragment.newInstance(this))
                .addSharedElement(logo, getString(R.string.transition_logo))
                .addSharedElement(name, getString(R.string.transition_product_name))
                .addSharedElement(topPoly, getString(R.string.transition_top_poly))
                .addSharedElement(bottomPoly, getString(R.string.transition_bottom_poly))
                .commitAllowingStateLoss()
        }
    }

    /**
     * Keeps memberAuthServiceId for the analytics event, builds the two-factor fragment with fade
     * and move transitions, and places it in LoginMainFragment's child container with a back-stack
     * entry, which onBackPressed later pops.
     */
    override fun onTwoFactorRequired(loginButtonView: View, username: String, password: String) {
        window.setSharedElementsUseOverlay(true)

        authTypeForLogging = Credentials.getInstance().memberAuthServiceId
        val twoFactorFragment = LoginTwoFactorFragment.newInstance(username, password, authTypeForLogging)

        twoFactorFragment.enterTransition = Fade()
        twoFactorFragment.exitTransition = Fade()
        twoFactorFragment.sharedElementEnterTransition = TransitionInflater.from(this).inflateTransition(android.R.transition.move)
        twoFactorFragment.sharedElementReturnTransition = TransitionInflater.from(this).inflateTransition(android.R.transition.move)
        // With overlap disabled, the outgoing fade finishes before the incoming transition starts.
        twoFactorFragment.allowEnterTransitionOverlap = false
        twoFactorFragment.allowReturnTransitionOverlap = false

        // Skips the transaction once the activity is finishing. The !! assumes a fragment is
        // present in main_fragment_container.
        if (!isFinishing) {
            supportFragmentManager.findFragmentById(R.id.main_fragment_container)!!.childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, twoFactorFragment)
                .addToBackStack(null)
                .addSharedElement(loginButtonView, loginButtonView.transitionName)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Without a saved default browser, the app chooser decides. Otherwise the redirect opens in
     * the saved package, which is also stored as ssoBrowser so that later session and sign-out
     * intents open in the same browser.
     */
    override fun onSsoRequired(redirectURL: String, useSSL: Boolean, site: String, companyId: String) {
        val savedBrowser = Credentials.getInstance().defaultBrowser
        if (savedBrowser == null || savedBrowser.isEmpty()) {
            createChooserIntent(redirectURL)
        } else {
            val ssoIntent = Intent(Intent.ACTION_VIEW, Uri.parse(redirectURL))
            ssoIntent.setPackage(savedBrowser)
            Credentials.getInstance().ssoBrowser = savedBrowser
            startActivity(ssoIntent)
        }
    }

    /**
     * Lists every activity that can view the URL and flags the one that resolveActivity with
     * MATCH_DEFAULT_ONLY returns. With two or more, AppChooserDialog is shown and the choice comes
     * back through onAppSelected. With exactly one, that app is launched directly and remembered
     * as ssoBrowser. With none, nothing happens.
     */
    private fun createChooserIntent(redirectURL: String) {
        val intents = arrayListOf<Intent>()
        var appsForIntent = arrayListOf<App>()

        intents.add(Intent(Intent.ACTION_VIEW,
                Uri.parse(redirectURL)))

        for (sourceIntent in intents) {
            // MATCH_ALL, available from API 23, includes handlers that are not default-category as
            // well; older versions use flags 0.
            val list: List<ResolveInfo> = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                packageManager.queryIntentActivities(sourceIntent,
                        PackageManager.MATCH_ALL)
            } else {
                packageManager.queryIntentActivities(sourceIntent, 0)
            }

            for (resolveInfo in list) {
                // The result is the same on every pass, and comparing its package name against
                // each entry marks the default handler.
                val info = packageManager.resolveActivity(sourceIntent,
                        PackageManager.MATCH_DEFAULT_ONLY)
                val intent = Intent(sourceIntent)
                if (resolveInfo.activityInfo.applicationInfo.packageName == info?.activityInfo?.applicationInfo?.packageName) {
                    appsForIntent.add(App(intent, resolveInfo, true))
                } else {
                    appsForIntent.add(App(intent, resolveInfo, false))
                }
            }
        }

        // Show the openWith dialog when more than 1 app responds to the intent
        if (appsForIntent.size > 1) {

            // Any chooser already on screen is dismissed first, so only one is shown at a time.
            if (AppChooserDialog.appChooserDialog != null) {
                AppChooserDialog.appChooserDialog?.dismiss()
            }

            AppChooserDialog.newInstance(appsForIntent, getString(R.string.string_open_with))
            AppChooserDialog.appChooserDialog?.show(supportFragmentManager, "AppChooserDialog")
        }

        // if only one app is available to respond to the link, just open that app
        else if (appsForIntent.size == 1) {
            val app: App = appsForIntent[0]
            val intent = app.intent
            val activityInfo = app.resolveInfo.activityInfo
            val packageName = activityInfo.applicationInfo.packageName
            // An explicit component makes the launch go to exactly this activity.
            val componentName = ComponentName(packageName,
                    activityInfo.name);
            Credentials.getInstance().ssoBrowser = packageName
            intent.component = componentName
            startActivity(Intent(intent))
        }
    }

    /**
     * Decodes the stored encrypted password from Base64 and decrypts it with the cipher that the
     * fingerprint flow supplies; a null cipher yields an empty password. The plaintext goes to the
     * LoginChildFragment when LoginMainFragment is showing one. Any exception calls
     * fingerprintFailed on that child, or shows a toast when LoginMainFragment is not in front.
     */
    override fun fingerprintConfirmed(cipher: Cipher?) {
        Log.d("Decryption", "Decrypting...")

        try {
            val encryptedData = Base64.decode(Credentials.getInstance().encryptedPassword, Base64.NO_WRAP)
            val decodedData = cipher?.doFinal(encryptedData)
            // String(ByteArray) decodes with the platform default charset, which is UTF-8 on
            // Android.
            val decryptedPw = if (decodedData != null) String(decodedData) else ""
            val fragment = supportFragmentManager.findFragmentById(R.id.main_fragment_container)

            if (fragment != null && fragment is LoginMainFragment) {
                val childFragment = fragment.childFragmentManager.findFragmentById(R.id.fragment_container)

                if (childFragment != null && childFragment is LoginChildFragment) {
                    childFragment.fingerprintConfirmed(decryptedPw)
                }
            }
        } catch (e: Exception) {
            val fragment = supportFragmentManager.findFragmentById(R.id.main_fragment_container)

            if (fragment != null && fragment is LoginMainFragment) {
                val childFragment = fragment.childFragmentManager.findFragmentById(R.id.fragment_container)

                if (childFragment != null && childFragment is LoginChildFragment) {
                    childFragment.fingerprintFailed()
                }
            } else {
                Toast.makeText(this, getString(R.string.error_fingerprint), Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun fingerprintCanceled() {}

    /**
     * Stores the username for saved state and checks the EULA under the trimmed, lowercased name.
     * If the EULA is already accepted, the login info is saved and synced, and the agenda opens
     * whether the sync completes or fails. Only onEulaAccepted calls logLogin.
     */
    override fun onLoginComplete(username: String) {
        this.username = username

        val trimmedUsername = username.trim().lowercase(Locale.getDefault())
        val hasAcceptedEula = PreferenceManager.getDefaultSharedPreferences(applicationContext).getBoolean("${trimmedUsername}_eula_agreed", false)

        when {
            !hasAcceptedEula -> {
                showEula(username)
            }
            else -> {
                saveLoginInfo(object : CompletableObserver {
                    override fun onSubscribe(disposeMe: Disposable) {
                        disposeBag.add(disposeMe)
                    }

                    override fun onComplete() {
                        goToAgenda()
                    }

                    override fun onError(e: Throwable) {
                        goToAgenda()
                    }
                })
            }
        }
    }

    /**
     * Records acceptance with apply(), which writes to disk asynchronously, then saves and syncs.
     * It logs the analytics login and opens the agenda on both completion and error.
     */
    override fun onEulaAccepted(username: String) {
        val trimmedUsername = username.trim().lowercase(Locale.getDefault())

        PreferenceManager.getDefaultSharedPreferences(applicationContext).edit().apply {
            putBoolean("${trimmedUsername}_eula_agreed", true)
            apply()
        }

        saveLoginInfo(object : CompletableObserver {
            override fun onSubscribe(disposeMe: Disposable) {
                disposeBag.add(disposeMe)
            }

            override fun onError(e: Throwable) {
                logLogin(username)
                goToAgenda()
            }

            override fun onComplete() {
                logLogin(username)
                goToAgenda()
            }
        })


    }

    /**
     * Added to the back stack, so back goes through onBackPressed's pop branch.
     */
    private fun showEula(username: String) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.main_fragment_container, EulaFragment.newInstance(username))
            .addToBackStack(null)
            .commit()
    }


    /**
     * Sends a "NewLogin" analytics event with the username and the auth type, if two-factor set
     * one.
     */
    private fun logLogin(username: String) {
        val bundle = Bundle()
        bundle.putString("method", if (authTypeForLogging.isEmpty()) "NEW LOGIN" else "NEW LOGIN FOR: $authTypeForLogging")
        bundle.putString("UserName", username)
        Firebase.analytics.logEvent("NewLogin", bundle)
    }

    /**
     * The extra startItemId carries the redirect target or the saved home screen. NEW_TASK
     * together with CLEAR_TASK removes this activity from the task, so back from the drawer does
     * not return to login.
     */
    private fun goToAgenda() {
        runOnUiThread {
            val intent = Intent(applicationContext, DrawerActivity::class.java)
            intent.putExtra("startItemId", if (redirectId == 0) defaultHomeScreen else redirectId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    /**
     * Maps the saved or default AppScreen to a drawer menu id. Because this when is an expression
     * over the enum it must be exhaustive, so any new Screen constant needs a branch here.
     */
    private val defaultHomeScreen: Int
        get() {
            return when (AppScreen.getSavedOrDefault(this).screen) {
                AppScreen.Screen.SEARCH -> R.id.nav_search
                AppScreen.Screen.AGENDA -> R.id.nav_agenda
                AppScreen.Screen.COMPANIES -> R.id.nav_company
                AppScreen.Screen.CONTACTS -> R.id.nav_contact
                AppScreen.Screen.CONFIGURATIONS -> R.id.nav_configs
                AppScreen.Screen.SERVICE_BOARD -> R.id.nav_service_board
                AppScreen.Screen.PROJECT_BOARD -> R.id.nav_project_tickets
                AppScreen.Screen.OPPORTUNITIES -> R.id.nav_opportunities
                AppScreen.Screen.TIME_SHEETS -> R.id.nav_time_sheets
                AppScreen.Screen.EXPENSE_REPORTS -> R.id.nav_expense_reports
                AppScreen.Screen.IN_OUT_BOARD -> R.id.nav_in_out_board
                AppScreen.Screen.STOPWATCH -> R.id.nav_stopwatches
                AppScreen.Screen.CALENDAR -> R.id.nav_calendar
                AppScreen.Screen.MY_ACTIVITIES -> R.id.nav_my_activities
            }
        }

    /**
     * Uses plain commit, which throws if it is called after the state has been saved.
     */
    private fun skipSplash() {
        supportFragmentManager.beginTransaction().replace(R.id.main_fragment_container, LoginMainFragment.newInstance(this)).commit()
    }

    /**
     * Saves both singletons, tags Crashlytics with "<memberId>-<companyName>", the site URL, the
     * server version code and the company name, then subscribes the observer to the sync. The
     * coroutine only sets up the subscription: the sync runs on a new RxJava thread and reports to
     * the observer on the main thread.
     */
    private fun saveLoginInfo(syncObserver: CompletableObserver) {
        Credentials.getInstance().save(this)
        CompanyInfo.getInstance().save(this)
        FirebaseCrashlytics.getInstance().setUserId(Credentials.getInstance().memberId + "-" + CompanyInfo.getInstance().companyName )
        FirebaseCrashlytics.getInstance().setCustomKey("site_name", CompanyInfo.getInstance().siteURL)
        FirebaseCrashlytics.getInstance().setCustomKey("server_version_code", CompanyInfo.getInstance().versionCode)
        FirebaseCrashlytics.getInstance().setCustomKey("company_name", CompanyInfo.getInstance().companyName)
        CoroutineScope(Dispatchers.Default).launch {
            syncService.value.getSyncData().subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(syncObserver)
        }
    }

    /**
     * A null or empty hash reports SSO failure to the login child and pops the top back-stack
     * entry. Otherwise the company is authenticated, and only a null failureReason stores the hash
     * and id and opens the agenda. The !! calls assume site, companyId and memberId are present
     * whenever a hash is.
     */
    override fun onAcsReceived(memberHash: String?, memberId: String?, useSSL: Boolean, site: String?, companyId: String?) {
        if (memberHash == null || memberHash.isEmpty()) {
            getLoginChildFragment()?.failedSsoAuth()
            supportFragmentManager.popBackStack()
        } else {
            LoginService(this).authenticateCompanyAPI(useSSL, site!!, companyId!!, memberId!!, "", true,
                    object : OnLoginServiceCompleted {
                        override fun onLoginCompleted(failureReason: String?) {
                            if (failureReason == null) {
                                Credentials.getInstance().memberHash = memberHash
                                Credentials.getInstance().memberId = memberId
                                Credentials.getInstance().save(this@InitialActivity)
                                goToAgenda()
                            }
                        }

                        override fun onInvalidUrl(failureReason: String?) {
                            val loginChildFragment = getLoginChildFragment()
                            loginChildFragment?.showInvalidUrlError(failureReason)
                        }
                    })
        }
    }

    /**
     * For example, the action "timeSheetRedirect" makes goToAgenda open nav_time_sheets; any other
     * action, or null, gives 0.
     */
    private fun setRedirectFragmentId(action: String?) {
        redirectId = when (action) {
            "expenseReportRedirect" -> R.id.nav_expense_reports
            "timeSheetRedirect" -> R.id.nav_time_sheets
            "serviceBoardRedirect" -> R.id.nav_service_board
            else -> 0
        }
    }

    /**
     * Returns null unless LoginMainFragment is in the main container and its child container holds
     * a LoginChildFragment, so it is null during the splash, the EULA and the two-factor step.
     */
    private fun getLoginChildFragment(): LoginChildFragment? {
        val fragment = supportFragmentManager.findFragmentById(R.id.main_fragment_container)

        if (fragment != null && fragment is LoginMainFragment) {
            val childFragment = fragment.childFragmentManager.findFragmentById(R.id.fragment_container)

            if (childFragment != null && childFragment is LoginChildFragment) {
                return childFragment
            }
        }

        return null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super so the value is in the bundle the system stores, and onCreate reads
        // it back under the same key.
        outState.putString(USERNAME_KEY, username)
        super.onSaveInstanceState(outState)
    }

    /**
     * Disposes the sync service only if saveLoginInfo actually created it.
     */
    override fun onDestroy() {
        if (syncService.isInitialized()) {
            syncService.value.dispose()
        }

        super.onDestroy()
    }

    /**
     * Runs when the activity returns after being stopped, for example after the SSO browser was
     * opened. The login child, if it is on screen, then shows its SSO-cancel state.
     */
    override fun onRestart() {
        getLoginChildFragment()?.showSsoCancel()
        super.onRestart()
    }

    /**
     * Used when a rooted device holds a stored session. It sends a logoff request whose argument
     * is a random number in [0, 1) as a string, and clears the member hash on success and on
     * completion. It then pushes queued log events and restarts this activity with the logout and
     * rooted extras. This instance finishes right away while the request is still running.
     */
    private fun logOutCurrentUser() {
        val callback = object: CallbackWrapper<ResponseBody>() {
            override fun onSuccess(responseBody: ResponseBody?) {
                Credentials.getInstance().clearMemberHash(this@InitialActivity)
            }
            override fun onComplete() {
                super.onComplete()
                Credentials.getInstance().clearMemberHash(this@InitialActivity)
            }
            override fun onError(errorMessages: List<String>) {}
        }

        RestService.MANAGE_STATIC.get(ManageStaticEndpoints::class.java)
            .logoff(Random.nextDouble(from= 0.0, until = 1.0).toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(callback)

        LogHelper.pushEnqueuedEventsToAws(this)
        val intent = Intent(this, InitialActivity::class.java)
        intent.putExtra("fromLogout", true)
        intent.putExtra("invalidSession", false)
        intent.putExtra("isRootedDevice", true)
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        finish()
    }

    companion object {
        private const val USERNAME_KEY = "username_key"
    }

    /**
     * Only records the chosen package as ssoBrowser and does not start the intent itself. A null
     * component stores null.
     */
    override fun onAppSelected(intent: Intent) {
        val sourceIntent = intent
        val componentName = sourceIntent.component
        val browser = componentName?.packageName

        Credentials.getInstance().ssoBrowser = browser
    }
}
