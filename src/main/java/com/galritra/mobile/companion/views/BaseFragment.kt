/*
 * Base fragment that links each screen to a drawer-style host activity. On resume, a top-level
 * fragment (one with no parent fragment) sends its nav drawer flag, title, subtitle and floating
 * action button setup to the activity. On pause, it detaches and hides that button. Subclasses
 * change this by overriding hasNavDrawer, getTitle and the getFab* hooks, which setupFab reads.
 * Every resume, nested or not, also records the top-level screen's class name in a shared list
 * saved to default preferences. launchFragment swaps fragments in the activity's container, and
 * onCreateAnimation keeps children visible while a removed parent animates out.
 */
package com.galritra.mobile.companion.views

import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.adapters.BaseFabMenuAdapter
import com.galritra.mobile.companion.utilities.SystemUtils
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import io.reactivex.disposables.CompositeDisposable
import uk.co.markormesher.android_fab.FloatingActionButton

open class BaseFragment : Fragment() {
    /**
     * Holds this fragment's Rx subscriptions; onDestroy clears it, which disposes everything added
     * so far but leaves the bag usable for new additions.
     */
    var disposeBag: CompositeDisposable = CompositeDisposable()
        protected set

    /**
     * Null unless the host is a DrawerActivity, so every button call below does nothing in other
     * hosts.
     */
    protected val fab: FloatingActionButton?
        get() = if (activity is DrawerActivity) (activity as DrawerActivity).fab else null

    /**
     * The setter pushes the new value to the action bar at once when the host is an
     * AppCompatActivity; setupTitle applies it again on each top-level resume.
     */
    protected var subtitle: String? = null
        set(value) {
            field = value
            activity?.let {
                if (it is AppCompatActivity) {
                    it.supportActionBar?.subtitle = subtitle
                }
            }
        }

    open fun onBackPressed() {
        // Hides the soft keyboard first, then hands back navigation to the host activity.
        SystemUtils.hideKeyboard(activity)
        activity?.onBackPressed()
    }

    @JvmOverloads
    fun launchFragment(fragment: Fragment?, addToBackStack: Boolean = true, backStackTag: String? = null) {
        // Does nothing when the fragment is null or this fragment is not attached to an activity.
        if (fragment != null && activity != null) {
            SystemUtils.hideKeyboard(activity!!)
            with (requireActivity().supportFragmentManager.beginTransaction()) {
                // A non-empty tag alone is enough: launchFragment(f, false, "x") still animates
                // and adds "x" to the back stack, while launchFragment(f, false) replaces without
                // either.
                if (addToBackStack || !TextUtils.isEmpty(backStackTag)) {
                    setCustomAnimations(
                            R.anim.slide_in_right,
                            R.anim.slide_out_left,
                            android.R.anim.slide_in_left,
                            R.anim.slide_out_right)
                            .addToBackStack(backStackTag)
                }

                // Whatever fragment is in fragment_container is removed and replaced by the new
                // one.
                replace(R.id.fragment_container, fragment)
                // Commits even after the activity has saved its state, in which case the change
                // can be lost if that state is restored.
                commitAllowingStateLoss()
            }
        }
    }

    private fun setupNavDrawer() {
        (activity as? DrawerActivity)?.enableNavDrawer(hasNavDrawer())
    }

    private fun setupTitle() {
        val title: String? = getTitle()
        if (title != null) {
            requireActivity().title = title
        }
        (activity as? AppCompatActivity)?.supportActionBar?.subtitle = subtitle
    }

    override fun onResume() {
        super.onResume()
        // Only top-level fragments touch the activity's drawer, title and button, so a nested
        // child never overrides its parent's setup.
        if (parentFragment == null) {
            setupNavDrawer()
            setupTitle()
            setupFab()
        }

        // Children report their parent's class name, so the list tracks top-level screens only.
        val currScreen = if (parentFragment == null) javaClass.simpleName else requireParentFragment().javaClass.simpleName
        // Consecutive duplicates are skipped: with [Home, List], resuming List again adds nothing,
        // while resuming Detail saves "Home.List.Detail".
        if (viewedScreens.isEmpty() || viewedScreens[viewedScreens.size - 1] != currScreen) {
            viewedScreens.add(currScreen)
            PreferenceManager.getDefaultSharedPreferences(requireContext())
                .edit()
                .putString("viewedScreens", TextUtils.join(".", viewedScreens)).apply()
        }
    }

    override fun onPause() {
        super.onPause()
        // Mirrors onResume, which only top-level fragments use to configure the button.
        if (parentFragment == null) {
            fab?.apply {
                // Clears the adapter and listener so the next fragment's setupFab starts with no
                // leftover handlers.
                setSpeedDialMenuAdapter(null)
                setOnClickListener(null)
                hide(true)
            }
        }
    }

    override fun onDestroy() {
        disposeBag.clear()
        super.onDestroy()
    }

    protected open fun hasNavDrawer(): Boolean {
        return true
    }

    protected open fun getTitle(): String? {
        return null
    }

    /**
     * The icon is set at once; the button then stays hidden when both hooks return null. Otherwise
     * it is shown after a 110 ms delay on the main thread.
     */
    protected fun setupFab() {
        val button = fab
        button?.setButtonIconResource(getFabButtonIconResource())
        if (button != null) {
            if (getFabMenuAdapter() == null && getFabOnClickListener() == null) {
                button.hide(true)
            } else {
                // The hooks are called again inside this delayed block, so the values they return
                // when it runs are the ones attached.
                Handler(Looper.getMainLooper()).postDelayed({
                    button.show()
                    button.setSpeedDialMenuAdapter(getFabMenuAdapter())
                    button.setOnClickListener(getFabOnClickListener())
                    button.setOnSpeedDialMenuCloseListener(getFabMenuAdapter())
                }, 110)
            }
        }
    }

    @DrawableRes
    protected open fun getFabButtonIconResource(): Int {
        return R.drawable.ic_action_add_new
    }

    protected open fun getFabOnClickListener(): View.OnClickListener? {
        return null
    }

    protected open fun getFabMenuAdapter(): BaseFabMenuAdapter? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the mode on the host's window on every create, so it applies to the whole activity,
        // not just this fragment.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Keeps a child fragment visible while its removed parent plays its own exit animation.
        val parent = parentFragment
        // A 1-to-1 alpha animation changes nothing visually. It only keeps the child drawn for as
        // long as the parent's exit animation runs.
        return if (!enter && parent != null && parent.isRemoving) {
            val duration = getNextAnimationDuration(parent, DEFAULT_CHILD_ANIMATION_DURATION)
            AlphaAnimation(1f, 1f).apply { setDuration(duration) }
        } else {
            super.onCreateAnimation(transit, enter, nextAnim)
        }
    }

    /**
     * Reads the fragment's private animation fields through reflection. Missing animation info, or
     * any of the three caught exceptions, returns defValue; other exceptions are not caught.
     */
    private fun getNextAnimationDuration(fragment: Fragment, defValue: Long): Long {
        try {
            // Attempt to get the resource ID of the next animation that
            // will be applied to the given fragment.
            val nextAnimField = Fragment::class.java.getDeclaredField("mAnimationInfo")
            nextAnimField.isAccessible = true
            val animationInfo = nextAnimField[fragment] ?: return defValue
            val nextAnimResField = animationInfo.javaClass.getDeclaredField("mNextAnim")
            nextAnimResField.isAccessible = true
            // An animation resource that cannot be found raises NotFoundException, which is caught
            // below and falls back to defValue.
            val nextAnimResource = nextAnimResField.getInt(animationInfo)
            val nextAnim = AnimationUtils.loadAnimation(fragment.activity, nextAnimResource)

            return nextAnim?.duration ?: defValue
        } catch (e: NoSuchFieldException) {
            Log.w("BaseFragment", "Unable to load next animation from parent.", e)
            return defValue
        } catch (e: IllegalAccessException) {
            Log.w("BaseFragment", "Unable to load next animation from parent.", e)
            return defValue
        } catch (e: Resources.NotFoundException) {
            Log.w("BaseFragment", "Unable to load next animation from parent.", e)
            return defValue
        }
    }

    companion object {

        /**
         * Fallback duration in milliseconds used when the parent's next animation cannot be read.
         */
        private const val DEFAULT_CHILD_ANIMATION_DURATION = 300L

        /**
         * Shared by all instances for the life of the process and never trimmed; onResume appends
         * to it and saves the whole list.
         */
        @JvmStatic
        var viewedScreens: MutableList<String> = ArrayList()
    }
}
