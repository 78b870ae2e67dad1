/*
 * Hosts the app's main screen: a navigation drawer, a speed-dial button and one fragment container
 * whose contents change as drawer items are picked, with an unsaved-changes prompt when the top
 * fragment says it cannot be left yet. It registers on the shared event bus in onCreate and
 * unregisters in onDestroy; the @Subscribe handlers turn bus events into masks, messages,
 * snackbars, calls, prompts and logout. Fragments ask it for a camera photo, video, gallery image
 * or browsed file through methods that add a PublishSubject to a static FIFO queue and return an
 * Observable of at most one File. The matching permission denial, launch failure or
 * onActivityResult removes the head of that queue and signals it, so results are matched to
 * requests by order alone. It also lets fragments add views to the app bar, switch the toolbar's
 * navigation button, and register resume callbacks and back listeners.
 */
package com.galritra.mobile.companion.views.drawer;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.galritra.mobile.companion.ManageCompanion;
import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.databinding.ActivityDrawerBinding;
import com.galritra.mobile.companion.databinding.NavHeaderDrawerBinding;
import com.galritra.mobile.companion.enums.ManageSearchType;
import com.galritra.mobile.companion.events.DownloadPendingAttachment;
import com.galritra.mobile.companion.events.OnCallNumber;
import com.galritra.mobile.companion.events.OnLoginServiceCompleted;
import com.galritra.mobile.companion.events.OnLogout;
import com.galritra.mobile.companion.events.OnNetworkChange;
import com.galritra.mobile.companion.events.OnServerVersionChange;
import com.galritra.mobile.companion.events.OnShowMask;
import com.galritra.mobile.companion.events.OnShowMessage;
import com.galritra.mobile.companion.events.OnShowSnackbar;
import com.galritra.mobile.companion.events.OnShowUnsavedChangesPrompt;
import com.galritra.mobile.companion.models.CompanyInfo;
import com.galritra.mobile.companion.models.Credentials;
import com.galritra.mobile.companion.models.Member;
import com.galritra.mobile.companion.models.Ticket;
import com.galritra.mobile.companion.models.TicketNote;
import com.galritra.mobile.companion.services.ConnectionService;
import com.galritra.mobile.companion.services.LoginService;
import com.galritra.mobile.companion.utilities.LogHelper;
import com.galritra.mobile.companion.utilities.RotateImageUtil;
import com.galritra.mobile.companion.utilities.SystemUtils;
import com.galritra.mobile.companion.utility.Logger;
import com.galritra.mobile.companion.viewmodels.DrawerActivityViewModel;
import com.galritra.mobile.companion.viewmodels.MyProfileViewModel;
import com.galritra.mobile.companion.viewmodels.factories.MyProfileViewModelFactory;
import com.galritra.mobile.companion.views.BaseDetailFragment;
import com.galritra.mobile.companion.views.BaseListFragment;
import com.galritra.mobile.companion.views.BasePageFragment;
import com.galritra.mobile.companion.views.InitialActivity;
import com.galritra.mobile.companion.views.agenda.AgendaFragment;
import com.galritra.mobile.companion.views.calendar.CalendarFragment;
import com.galritra.mobile.companion.views.expense.ExpenseReportFragment;
import com.galritra.mobile.companion.views.feedback.FeedbackFragment;
import com.galritra.mobile.companion.views.in_out_board.InOutBoardFragment;
import com.galritra.mobile.companion.views.in_out_board.events.OnOutBoardRecordUpdated;
import com.galritra.mobile.companion.views.opportunity.OpportunityListFragment;
import com.galritra.mobile.companion.views.product.ProductDetailFragment;
import com.galritra.mobile.companion.views.product.ProductDetailOldFragment;
import com.galritra.mobile.companion.views.profile.MyProfileFragment;
import com.galritra.mobile.companion.views.sales.MyActivitiesFragment;
import com.galritra.mobile.companion.views.search.ManageSearchFragment;
import com.galritra.mobile.companion.views.service.CreateTicketFragment;
import com.galritra.mobile.companion.views.service.ProjectTicketListFragment;
import com.galritra.mobile.companion.views.service.ServiceBoardFragment;
import com.galritra.mobile.companion.views.service.SignOffFragment;
import com.galritra.mobile.companion.views.settings.SettingsFragment;
import com.galritra.mobile.companion.views.stopwatch.StopwatchListFragment;
import com.galritra.mobile.companion.views.time.NoteFragment;
import com.galritra.mobile.companion.views.time.NoteRecipientsFragment;
import com.galritra.mobile.companion.views.time.TimeEntryFragment;
import com.galritra.mobile.companion.views.time.TimeSheetFragment;
import com.galritra.mobile.companion.widgets.CwDialog;
import com.galritra.mobile.companion.wrappers.CallbackWrapper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.otto.Subscribe;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import okhttp3.ResponseBody;

import uk.co.markormesher.android_fab.FloatingActionButton;

/**
 * Besides drawer item clicks and permission results, it receives note and recipient saves from
 * NoteFragment and NoteRecipientsFragment and passes them on to whichever fragment is currently in
 * the container.
 */
public class DrawerActivity extends AppCompatActivity
    implements NavigationView.OnNavigationItemSelectedListener,
    ActivityCompat.OnRequestPermissionsResultCallback,
    NoteFragment.OnNoteSavedListener,
    NoteRecipientsFragment.OnRecipientsSavedListener {

  /**
   * Assigned in onCreate before setupDrawer, which hands it to the drawer toggle;
   * setNavButtonStyle later replaces its navigation click handler and icon.
   */
  public Toolbar mToolbar;
  /**
   * Each REQUEST_* code goes to startActivityForResult and comes back in onActivityResult; each
   * PERMISSIONS_* code goes to requestPermissions and comes back in onRequestPermissionsResult.
   * The values must stay distinct within each group.
   */
  private static final int REQUEST_IMAGE_CAPTURE = 1;
  private static final int REQUEST_GALLERY_IMAGE = 2;
  private static final int PERMISSIONS_REQUEST_IMAGE_CAPTURE = 3;
  private static final int PERMISSIONS_REQUEST_GALLERY_IMAGE = 4;
  private static final int REQUEST_BROWSE_FILES = 5;
  private static final int PERMISSIONS_REQUEST_BROWSE_FILES = 6;
  private static final int REQUEST_VIDEO_CAPTURE = 7;
  private static final int PERMISSIONS_REQUEST_VIDEO_CAPTURE = 8;
  /**
   * Bundle keys written in onSaveInstanceState and read back in onCreate when the activity is
   * recreated.
   */
  private static final String CHECKED_ITEM_ID = "checked_item_id";
  private static final String SELECTED_ITEM_ID = "selected_item_id";
  private static final String CURRENT_PHOTO_PATH_ID = "current_photo_path_id";
  private static final String MY_MEMBER_KEY = "my_member";
  /**
   * Fragment-manager tags for the two unsaved-changes dialogs. onCreate uses them to find dialogs
   * that survived recreation and attach the right listener again.
   */
  private static final String UNSAVED_PROMPT_FROM_BACK = "unsavedPromptFromBack";
  private static final String UNSAVED_PROMPT_FROM_NAV = "unsavedPromptFromNav";
  /**
   * Absolute path of the last file created for a capture or a copy. It is kept in saved state so a
   * REQUEST_IMAGE_CAPTURE result can still find the photo if the activity was recreated while the
   * camera app was in front.
   */
  private String currentFilePath;
  private Member myMember;

  /**
   * Callers register these through registerResumeCallback; onResume calls every one whose weak
   * reference is still set.
   */
  public interface OnResumeCallback {
    void onResumed();
  }

  /**
   * Pending picker requests in the order they were made. Every get* picker method adds a subject
   * at the tail, and every outcome removes from the head. Being static, the queue outlives a
   * recreated activity instance as long as the process lives.
   */
  private static Queue<Subject<File>> fileQueue = new LinkedList<>();

  /**
   * Null after setNavButtonStyle switches to a back or close button, and rebuilt by setupDrawer;
   * enableNavDrawer checks it for that reason.
   */
  private ActionBarDrawerToggle mToggle;
  /**
   * Created in onCreate. Its positive button calls the superclass back handling directly, so the
   * unsaved-changes check in this class's onBackPressed is skipped and does not prompt a second
   * time.
   */
  private CwDialog.CwDialogListener mGoBackListener;
  /**
   * Its positive button performs the navigation that was held back in mSelectedItemId.
   */
  private CwDialog.CwDialogListener mNavigationListener;
  /**
   * Menu id of the destination currently shown. 0 means none yet, which makes onCreate show the
   * start fragment.
   */
  private int mCheckedItemId;
  /**
   * Destination waiting behind the navigation unsaved-changes prompt; tryNavigating sets it and
   * mNavigationListener reads it.
   */
  private int mSelectedItemId;
  private DrawerLayout mDrawer;
  private NavigationView mNavigationView;

  private DrawerActivityViewModel viewModel;
  private FloatingActionButton fab;
  private MyProfileViewModel myProfileViewModel;

  // back listeners keyed by name; one listener per key
  private Map<String, BackListener> backListeners = new HashMap<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The theme and the window feature must be set before super.onCreate and setContentView,
    // because window features cannot be requested once content is set.
    if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
      setTheme(R.style.AppTheme_Dark);
    }
    getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
    getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);

    super.onCreate(savedInstanceState);

    // Both dialog listeners are created before any restored dialog is looked up further down,
    // since onCreate hands them to those dialogs.
    mGoBackListener =
        new CwDialog.CwDialogListener() {
          @Override
          public void onPositivePressed() {
            DrawerActivity.super.onBackPressed();
          }

          @Override
          public void onDismissed() {}

          @Override
          public void onNegativePressed() {}
        };

    mNavigationListener =
        new CwDialog.CwDialogListener() {
          @Override
          public void onPositivePressed() {
            doNavigation(mSelectedItemId);
          }

          @Override
          public void onDismissed() {}

          @Override
          public void onNegativePressed() {}
        };

    // Everything annotated @Subscribe starts receiving events from here on. onDestroy unregisters,
    // so there is one registration per activity instance.
    ManageCompanion.bus.register(this);

    // pan the content instead of resizing when the keyboard opens
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    // Both view models are scoped to this activity. The profile one is shared by the drawer header
    // binding and by the profile fragment opened from the header.
    viewModel = new ViewModelProvider(this).get(DrawerActivityViewModel.class);
    myProfileViewModel = new ViewModelProvider(
        this, new MyProfileViewModelFactory(null, this)
    ).get(MyProfileViewModel.class);
    // The offline flag is seeded from the current connectivity; onNetworkChange keeps it updated
    // afterwards.
    viewModel.isOffline().set(!ConnectionService.isNetworkConnected(this));

    ActivityDrawerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_drawer);
    binding.setViewModel(viewModel);
    // The header is inflated without attaching it, then added through addHeaderView, so it is a
    // data-bound view tied to myProfileViewModel.
    NavHeaderDrawerBinding navHeaderBinding = DataBindingUtil.inflate(
        getLayoutInflater(),
        R.layout.nav_header_drawer,
        binding.navView,
        false
    );
    navHeaderBinding.setViewModel(myProfileViewModel);
    binding.navView.addHeaderView(navHeaderBinding.getRoot());
    View hView = navHeaderBinding.getRoot();
    // The toolbar has to be set before setupDrawer runs, because the drawer toggle is built around
    // mToolbar.
    setSupportActionBar(mToolbar = findViewById(R.id.toolbar));
    if (getSupportActionBar() != null) {
      getSupportActionBar()
          .setBackgroundDrawable(
              new ColorDrawable(getResources().getColor(R.color.midnight_blue_medium)));
    }
    // Order matters: setupDrawer fills mNavigationView, which the state restore and
    // showStartFragment below use, and setupFab fills fab, which closeDrawer(true) touches.
    setupDrawer();
    setupFab();
    setupNavHeader(hView);

    // On recreation, the ids, the capture path and the member come back from the bundle. The
    // fragment manager restores the fragments themselves.
    if (savedInstanceState != null) {
      mCheckedItemId = savedInstanceState.getInt(CHECKED_ITEM_ID, 0);
      mSelectedItemId = savedInstanceState.getInt(SELECTED_ITEM_ID, 0);
      currentFilePath = savedInstanceState.getString(CURRENT_PHOTO_PATH_ID, "");
      myMember = savedInstanceState.getParcelable(MY_MEMBER_KEY);

      // Restored dialogs lose their anonymous listeners, so each one found by tag gets the
      // matching listener from this instance.
      CwDialog dialog =
          (CwDialog)
              getSupportFragmentManager().findFragmentByTag(UNSAVED_PROMPT_FROM_BACK);
      if (dialog != null) {
        dialog.setListener(mGoBackListener);
      }
      dialog =
          (CwDialog)
              getSupportFragmentManager().findFragmentByTag(UNSAVED_PROMPT_FROM_NAV);
      if (dialog != null) {
        dialog.setListener(mNavigationListener);
      }
    }

    // A restored destination only needs its drawer item checked again, because its fragment is
    // already back in the container. On a fresh launch the id is 0 and showStartFragment commits
    // the first fragment.
    if (mCheckedItemId > 0) {
      mNavigationView.setCheckedItem(mCheckedItemId);
    } else {
      showStartFragment();
    }
  }

  /**
   * Mirrors the in/out board record into the profile view model that the drawer header shows.
   */
  @Subscribe
  public void onInOutRecordUpdated(OnOutBoardRecordUpdated event) {
    if (myProfileViewModel != null) {
      myProfileViewModel.getOutStatus().set(event.getOutBoardRecord());
    }
  }

  /**
   * Also called again by setNavButtonStyle(MENU_TOGGLE) to restore the hamburger toggle. If the
   * layout has no drawer, it returns before building a toggle or looking up mNavigationView.
   */
  private void setupDrawer() {
    mDrawer = findViewById(R.id.drawer_layout);
    // no drawer layout present, just stop here
    if (mDrawer == null) {
      return;
    }

    mToggle =
        new ActionBarDrawerToggle(
            this, mDrawer, mToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
    mDrawer.addDrawerListener(mToggle);
    // Makes the toolbar indicator match the drawer's current open or closed state.
    mToggle.syncState();

    mNavigationView = findViewById(R.id.nav_view);
    // Routes item clicks back to this activity's onNavigationItemSelected.
    mNavigationView.setNavigationItemSelectedListener(this);
  }

  private void setupFab() {
    fab = findViewById(R.id.fab);
  }

  /**
   * Exposes the speed-dial button so fragments can set it up for their own screen.
   */
  public FloatingActionButton getFab() {
    return fab;
  }

  /**
   * The intent extra startItemId picks the first screen, defaulting to the agenda; for example, an
   * intent with no extras shows AgendaFragment. If the id is not in the drawer menu, nothing is
   * shown.
   */
  private void showStartFragment() {
    Intent startIntent = getIntent();
    int startItemId = startIntent.getIntExtra("startItemId", R.id.nav_agenda);

    // Going through onNavigationItemSelected gives the start item the same checked, logout and
    // unsaved-changes handling as a tap.
    MenuItem startItem = mNavigationView.getMenu().findItem(startItemId);
    if (startItem != null) {
      onNavigationItemSelected(startItem);
    }
  }

  /**
   * Tapping the header slides the profile fragment over the current screen and adds it to the back
   * stack, so Back returns to the previous screen rather than clearing it.
   */
  private void setupNavHeader(View header) {
    header.setClickable(true);
    header.setFocusable(true);
    header.setOnClickListener(
        view -> {
          Fragment fragment = MyProfileFragment.newInstance(myProfileViewModel);
          FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
          trans
              .setCustomAnimations(
                  R.anim.slide_in_up,
                  R.anim.fade_out,
                  R.anim.fade_in,
                  R.anim.slide_out_down)
              .addToBackStack(null);
          trans.replace(R.id.fragment_container, fragment).commit();
          closeDrawer(true);
        });
  }

  /**
   * With closeFab true, the speed-dial menu is collapsed as well as the drawer.
   */
  private void closeDrawer(boolean closeFab) {
    mDrawer.closeDrawer(GravityCompat.START);
    if (closeFab) {
      fab.closeSpeedDialMenu();
    }
  }

  /**
   * Back is handled in order: close an open drawer, else close an open speed-dial menu, else leave
   * the top fragment. Registered back listeners are told after every press, including one that
   * only closed the drawer.
   */
  @Override
  public void onBackPressed() {
    DrawerLayout drawer = findViewById(R.id.drawer_layout);
    if (drawer.isDrawerOpen(GravityCompat.START)) {
      closeDrawer(false);
    } else if (fab.isSpeedDialMenuOpen()) {
      fab.closeSpeedDialMenu();
    } else {
      Fragment topFragment =
          getSupportFragmentManager().findFragmentById(R.id.fragment_container);

      // The keyboard is hidden before either prompting or leaving the screen.
      SystemUtils.hideKeyboard(this);
      // If any of the three base fragment types reports canGoBack false, the prompt is shown
      // instead; choosing yes then pops through mGoBackListener.
      if ((topFragment instanceof BaseDetailFragment
          && !((BaseDetailFragment) topFragment).canGoBack())
          || (topFragment instanceof BasePageFragment
          && !((BasePageFragment) topFragment).canGoBack())
          || (topFragment instanceof BaseListFragment
          && !((BaseListFragment) topFragment).canGoBack())) {
        showUnsavedChangesPrompt(mGoBackListener);
      } else {
        // App bar extensions belong to the screen being left, so they are removed before it goes.
        resetAppBar();
        // Some fragments run their own back behaviour: a new product detail in either version, or
        // a sign-off screen that has a back-stack tag. Every other fragment falls through to the
        // default pop.
        if (topFragment instanceof ProductDetailFragment
            && ((ProductDetailFragment) topFragment).isNew()) {
          ((ProductDetailFragment) topFragment).goBack();
        } else if (topFragment instanceof ProductDetailOldFragment
            && ((ProductDetailOldFragment) topFragment).isNew()) {
          ((ProductDetailOldFragment) topFragment).goBack(false);
        } else if (topFragment instanceof SignOffFragment
            && ((SignOffFragment) topFragment).getBackStackTag() != null) {
          ((SignOffFragment) topFragment).goBack();
        } else {
          super.onBackPressed();
        }
      }
    }

    // let all our back listeners know that the back button has been pressed
    for (BackListener backListener : backListeners.values()) {
      backListener.backPressed();
    }
  }

  /**
   * Always shown under the back-prompt tag, so after recreation onCreate reattaches
   * mGoBackListener to it.
   */
  public void showUnsavedChangesPrompt(CwDialog.CwDialogListener listener) {
    CwDialog dialog =
        CwDialog.newInstance(
            R.string.discard_changes,
            R.string.unsaved_changes,
            R.string.yes,
            R.string.no,
            true);
    dialog.setListener(listener);
    dialog.show(getSupportFragmentManager(), UNSAVED_PROMPT_FROM_BACK);
  }

  /**
   * Returns false, so the view does not highlight the tapped item itself; doNavigation checks the
   * item only once navigation actually happens. A navigation still waiting on the prompt therefore
   * leaves the old item checked.
   */
  @SuppressWarnings("StatementWithEmptyBody")
  @Override
  public boolean onNavigationItemSelected(final MenuItem item) {
    // Handle navigation view item clicks here.
    int id = item.getItemId();
    // The item is looked up in the menu by id, so both real taps and the synthetic start item are
    // checked against the menu's current state.
    MenuItem selectedItem = mNavigationView.getMenu().findItem(id);
    if (selectedItem.isChecked()) {
      closeDrawer(false);
    } else if (id == R.id.nav_logout) {
      presentLogOutDialog();
      closeDrawer(true);
    } else {
      tryNavigating(id);
    }

    return false;
  }

  /**
   * Only a BaseDetailFragment on top, reporting canGoBack false, holds navigation behind the
   * prompt.
   */
  private void tryNavigating(int id) {
    Fragment topFragment =
        getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    if (topFragment instanceof BaseDetailFragment
        && !((BaseDetailFragment) topFragment).canGoBack()) {
      // Stored so mNavigationListener knows where to go if the user confirms discarding changes.
      mSelectedItemId = id;
      CwDialog dialog =
          CwDialog.newInstance(
              R.string.discard_changes,
              R.string.unsaved_changes,
              R.string.yes,
              R.string.no,
              true);
      dialog.setListener(mNavigationListener);
      dialog.show(getSupportFragmentManager(), UNSAVED_PROMPT_FROM_NAV);
    } else {
      doNavigation(id);
    }
  }

  @SuppressWarnings("StatementWithEmptyBody")
  private void doNavigation(int id) {
    // The item is marked checked first, before the fragment is built.
    mCheckedItemId = id;
    mNavigationView.setCheckedItem(id);
    Fragment fragment = null;
    Class fragmentClass;
    // Maps the menu id to a fragment. The company, contact and configuration items build a
    // preconfigured ManageSearchFragment instance directly; every other case only picks a class.
    // Any id not listed, for example a settings item, ends up on SettingsFragment.
    switch (id) {
      case R.id.nav_agenda:
        fragmentClass = AgendaFragment.class;
        break;
      case R.id.nav_calendar:
        fragmentClass = CalendarFragment.class;
        break;
      case R.id.nav_opportunities:
        fragmentClass = OpportunityListFragment.class;
        break;
      case R.id.nav_my_activities:
        fragmentClass = MyActivitiesFragment.class;
        break;
      case R.id.nav_service_board:
        fragmentClass = ServiceBoardFragment.class;
        break;
      case R.id.nav_project_tickets:
        fragmentClass = ProjectTicketListFragment.class;
        break;
      case R.id.nav_stopwatches:
        fragmentClass = StopwatchListFragment.class;
        break;
      case R.id.nav_time_sheets:
        fragmentClass = TimeSheetFragment.class;
        break;
      case R.id.nav_expense_reports:
        fragmentClass = ExpenseReportFragment.class;
        break;
      case R.id.nav_search:
        fragmentClass = ManageSearchFragment.class;
        break;
      case R.id.nav_company:
        fragmentClass = ManageSearchFragment.class;
        fragment = ManageSearchFragment.newInstance(ManageSearchType.COMPANY, null);
        break;
      case R.id.nav_contact:
        fragmentClass = ManageSearchFragment.class;
        fragment = ManageSearchFragment.newInstance(ManageSearchType.CONTACT, null);
        break;
      case R.id.nav_configs:
        fragmentClass = ManageSearchFragment.class;
        fragment =
            ManageSearchFragment.newInstance(ManageSearchType.CONFIGURATION, null);
        break;
      case R.id.nav_in_out_board:
        fragmentClass = InOutBoardFragment.class;
        break;
      case R.id.nav_feedback:
        fragmentClass = FeedbackFragment.class;
        break;
      default:
        fragmentClass = SettingsFragment.class;
        break;
    }

    // Reflection needs a public no-argument constructor. If it or the commit throws, the stack
    // trace is printed, no fragment is shown, and the drawer is still closed below.
    try {
      if (fragment == null) {
        fragment = (Fragment) fragmentClass.newInstance();
      }
      FragmentTransaction trans = getSupportFragmentManager().beginTransaction();

      // Settings and feedback slide up over the current screen and are added to the back stack, so
      // Back returns to it. Every other destination becomes a new root.
      if (fragment instanceof SettingsFragment || fragment instanceof FeedbackFragment) {
        trans
            .setCustomAnimations(
                R.anim.slide_in_up,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.slide_out_down)
            .addToBackStack(null);
      } else {
        // Clear the whole back stack
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
          // Popping inclusively to the first entry empties the whole stack at once. For example, a
          // stack of A, B, C is popped back to A's id with A included, leaving it empty before the
          // replace below is committed.
          FragmentManager.BackStackEntry first =
              getSupportFragmentManager().getBackStackEntryAt(0);
          getSupportFragmentManager()
              .popBackStackImmediate(first.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
      }
      trans.replace(R.id.fragment_container, fragment).commit();
    } catch (Exception e) {
      e.printStackTrace();
    }
    closeDrawer(true);
  }

  /**
   * OK logs out as a user action, so invalidSession is false; Cancel does nothing.
   */
  private void presentLogOutDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);

    builder.setTitle(R.string.app_name);
    builder
        .setMessage(R.string.logout_confirmation)
        .setCancelable(true)
        .setPositiveButton(
            R.string.ok,
            (dialogInterface, i) -> {
              logOutCurrentUser(false);
            })
        .setNegativeButton(R.string.cancel, (dialogInterface, i) -> {});
    AlertDialog alert = builder.create();
    alert.show();
  }

  /**
   * Sends the logout request through the view model without waiting for the answer, then leaves at
   * once. A successful response clears the stored member hash; errors are ignored.
   */
  private void logOutCurrentUser(boolean sessionInvalidate) {
    CallbackWrapper<ResponseBody> listener =
        new CallbackWrapper<ResponseBody>() {

          @Override
          public void onSuccess(ResponseBody model) {
            if (ManageCompanion.getContext() != null) {
              Credentials.getInstance().clearMemberHash(ManageCompanion.getContext());
            }
          }

          @Override
          public void onComplete() {
            super.onComplete();
          }

          @Override
          public void onError(List<String> messages) {}
        };
    viewModel.logout(listener);

    // Queued log events are pushed out before the activity finishes.
    LogHelper.pushEnqueuedEventsToAws(this);

    Context context = this;
    Intent intent = new Intent(context, InitialActivity.class);
    // Tells InitialActivity that it was opened by a logout and whether the session was invalid:
    // true from the bus event, false from the menu.
    intent.putExtra("fromLogout", true);
    intent.putExtra("invalidSession", sessionInvalidate);
    startActivity(intent);
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    finish();
  }

  /**
   * Any OnLogout event ends the session the same way as a menu logout, but flags the session as
   * invalid.
   */
  @Subscribe
  public void onAuthFailure(OnLogout event) {
    logOutCurrentUser(true /* does session need to be invalidated. Pass false when user taps on logout */);
  }

  /**
   * Re-authenticates against the stored company site with the stored member id. On completion it
   * saves the company info and reloads the profile shown in the header; an invalid URL is only
   * logged.
   */
  @Subscribe
  public void onServerVersionChange(OnServerVersionChange onServerVersionChange) {
    CompanyInfo info = CompanyInfo.getInstance();

    LoginService loginService = new LoginService(this);
    loginService.authenticateCompanyAPI(
        info.getUseSSL(),
        info.getSiteURL(),
        info.getCompanyName(),
        Credentials.getInstance().getMemberId(),
        "",
        true,
        new OnLoginServiceCompleted() {
          @Override
          public void onLoginCompleted(String failureReason) {
            // This runs for every completion, whatever failureReason holds.
            CompanyInfo.getInstance().save(DrawerActivity.this/*context*/);
            myProfileViewModel.getData();
          }

          @Override
          public void onInvalidUrl(String failureReason) {
            Log.i("SERVER_VERSION_CHANGED", "onInvalidUrl: Could not fetch  company info");
          }
        });
  }

  /*
   * Listener for OnShowMask events
   */
  @Subscribe
  public void onShowMask(OnShowMask maskCommand) {
    // Keeps the set of event names that currently want the loading mask. Showing adds a name, and
    // hiding removes it. Hiding the name maskEvent clears every name; for example, hiding
    // maskEvent from {load, save} leaves {}, while hiding load leaves {save}.
    Log.d("OnShowMask", "Mask called: " + maskCommand.getForEvent() + ", " + maskCommand.getShowMask());
    // A copy is edited and then assigned, so the field receives a different set object rather than
    // the same one changed in place.
    Set<String> tempSet = new HashSet<>(viewModel.getMaskEvents().get());
    if (maskCommand.getShowMask()) {
      tempSet.add(maskCommand.getForEvent());
    } else {
      if ("maskEvent".equals(maskCommand.getForEvent())) {
        tempSet.clear();
      } else {
        tempSet.remove(maskCommand.getForEvent());
      }
    }
    viewModel.getMaskEvents().set(tempSet);
  }

  @Subscribe
  public void onNetworkChange(OnNetworkChange event) { viewModel.isOffline().set(event.isOffline()); }

  /**
   * The message appears right away and is set to null 3000 ms later by a main-looper timer.
   */
  @Subscribe
  public void onShowMessage(OnShowMessage event) {
    viewModel.getSuccessMessage().set(event.getMessage());

    final Handler handler = new Handler(Looper.getMainLooper());
    handler.postDelayed(
        () -> {
          viewModel.getSuccessMessage().set(null);
        },
        3000);
  }

  /**
   * The snackbar is anchored to the coordinator layout and styled with the app colours. An action
   * button is added only if the event gives a label resource, and tapping it does nothing when no
   * action method was supplied.
   */
  @Subscribe
  public void onShowSnackbar(OnShowSnackbar event) {
    Snackbar snackbar =
        Snackbar.make(
            findViewById(R.id.appBarDrawer), event.getMessage(), event.getDuration());
    if (event.getActionResId() != null) {
      snackbar.setAction(
          event.getActionResId(),
          view -> {
            if (event.getActionMethod() != null) {
              event.getActionMethod().invoke();
            }
          });
    }
    snackbar.setBackgroundTint(
        ContextCompat.getColor(this, R.color.midnight_blue_medium));
    snackbar.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
    snackbar.setActionTextColor(
        ContextCompat.getColor(this, R.color.colorDustyOrange));

    snackbar.show();
  }

  @Subscribe
  public void onCallNumber(OnCallNumber event) {
    SystemUtils.callNumber(this, event.getPhoneNumber());
  }

  /**
   * Lets code without a reference to this activity show the unsaved-changes prompt with its own
   * listener.
   */
  @Subscribe
  public void onShowUnsavedChangesPrompt(OnShowUnsavedChangesPrompt event) {
    showUnsavedChangesPrompt(event.getListener());
  }

  /**
   * When disabled, the drawer is locked closed and the hamburger indicator is hidden. The toggle
   * part is skipped when a back or close button has replaced it.
   */
  public void enableNavDrawer(boolean enable) {
    mDrawer.setDrawerLockMode(enable ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    if (mToggle != null) {
      mToggle.setDrawerIndicatorEnabled(enable);
    }
  }

  /**
   * For the four picker requests, a grant starts the picker, and the queued subject is then
   * resolved later in onActivityResult. A denial, or an empty result array from a cancelled
   * request, completes the head subject with no file, so its subscriber sees completion without an
   * item.
   */
  @Override
  public void onRequestPermissionsResult(
      int requestCode, String permissions[], int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    switch (requestCode) {
      case PERMISSIONS_REQUEST_IMAGE_CAPTURE:
        // If the request was cancelled, the results array will be empty.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          try {
            startCameraIntent();
          } catch (IOException ex) {
            // ignore
          }
        } else {
          fileQueue.remove().onComplete();
        }
        break;
      case PERMISSIONS_REQUEST_VIDEO_CAPTURE:
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          try {
            startVideoIntent();
          } catch (IOException ex) {
            // ignore
          }
        } else {
          fileQueue.remove().onComplete();
        }
        break;
      case PERMISSIONS_REQUEST_GALLERY_IMAGE:
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          try {
            startGalleryIntent();
          } catch (IOException ex) {
            // ignore
          }
        } else {
          fileQueue.remove().onComplete();
        }
        break;
      case PERMISSIONS_REQUEST_BROWSE_FILES:
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          try {
            startFileBrowseIntent();
          } catch (Exception ex) {
            // ignore
            ex.printStackTrace();
          }
        } else {
          fileQueue.remove().onComplete();
        }
        break;
      // Request code 100 is not one of this class's constants. A grant posts
      // DownloadPendingAttachment on the bus; a denial shows a short toast.
      case 100:
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          ManageCompanion.bus.post(new DownloadPendingAttachment());
        } else {
          Toast.makeText(this, R.string.permissions_error, Toast.LENGTH_SHORT).show();
        }
        break;
    }
  }

  // Moves focus to the root layout, away from any edit text
  public void clearFocus() {
    CoordinatorLayout layout = findViewById(R.id.appBarDrawer);
    layout.requestFocus();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // Saves the two menu ids, the capture path and the member so onCreate can restore them.
    outState.putInt(CHECKED_ITEM_ID, mCheckedItemId);
    outState.putInt(SELECTED_ITEM_ID, mSelectedItemId);
    outState.putString(CURRENT_PHOTO_PATH_ID, currentFilePath);
    outState.putParcelable(MY_MEMBER_KEY, myMember);
    super.onSaveInstanceState(outState);
  }

  @Override
  protected void onDestroy() {
    // Unregister when no longer needed
    ManageCompanion.bus.unregister(this);
    super.onDestroy();
  }

  // Implementation of OnNoteSavedListener
  @Override
  public void onNoteSaved(boolean hasChanges, TicketNote note, Ticket ticket) {
    // Passes the save to the fragment on top. TimeEntryFragment also gets the ticket,
    // CreateTicketFragment does not, and any other fragment on top ignores it.
    Fragment topFragment =
        getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    if (topFragment instanceof TimeEntryFragment) {
      ((TimeEntryFragment) topFragment).onNoteSaved(hasChanges, note, ticket);
    } else if (topFragment instanceof CreateTicketFragment) {
      ((CreateTicketFragment) topFragment).onNoteSaved(hasChanges, note);
    }
  }

  // Implementation of OnRecipientsSavedListener
  @Override
  public void onRecipientsSaved(Ticket ticket, boolean hasChanges) {
    // Only a NoteFragment on top receives the recipients.
    Fragment topFragment =
        getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    if (topFragment instanceof NoteFragment) {
      ((NoteFragment) topFragment).onRecipientsSaved(ticket, hasChanges);
    }
  }

  /**
   * The subject is queued before the permission check, so that both the immediate launch path and
   * the later permission result find it at the head of the queue.
   */
  public Observable<File> getImageFromCamera() throws IOException {
    Subject<File> subject = PublishSubject.create();
    fileQueue.add(subject);

    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        != PackageManager.PERMISSION_GRANTED) {
      ActivityCompat.requestPermissions(
          this, new String[] {Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_IMAGE_CAPTURE);
    } else {
      startCameraIntent();
    }

    // hide stops callers from casting back to the Subject and pushing values into it, and take(1)
    // completes the stream after the first file.
    return subject.hide().take(1);
  }

  /**
   * Creates an empty, timestamped JPEG in the app's private files directory and passes the camera
   * a FileProvider URI for it, built from the package name plus .provider. If no camera app
   * exists, the head subject is completed without a file.
   */
  private void startCameraIntent() throws IOException {
    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

    String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    File photoFile =
        createTempFile(
            getFilesDir().toString() + "/" + "photo_" + timeStamp + ".jpg");
    // onActivityResult reads the photo from this path, because the capture result itself is not
    // used for the image.
    currentFilePath = photoFile.getAbsolutePath();
    Uri photoURI =
        FileProvider.getUriForFile(
            this, getApplicationContext().getPackageName() + ".provider", photoFile);
    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
    try {
      startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
    } catch (ActivityNotFoundException e) {
      e.printStackTrace();
      fileQueue.remove().onComplete();
    }
  }

  /**
   * Same queue-then-permission pattern as getImageFromCamera, using the video request codes.
   */
  public Observable<File> getVideoFromCamera() throws IOException {
    Subject<File> subject = PublishSubject.create();
    fileQueue.add(subject);

    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        != PackageManager.PERMISSION_GRANTED) {
      ActivityCompat.requestPermissions(
          this, new String[] {Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_VIDEO_CAPTURE);
    } else {
      startVideoIntent();
    }

    return subject.hide().take(1);
  }

  /**
   * A timestamped .mp4 is prepared, but the result handler copies from the URI returned in the
   * result intent rather than reading this file.
   */
  private void startVideoIntent() throws IOException {
    Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

    String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    File videoFile =
        createTempFile(
            getFilesDir().toString() + "/" + "video_" + timeStamp + ".mp4");
    takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoFile);
    try {
      startActivityForResult(takeVideoIntent, REQUEST_VIDEO_CAPTURE);
    } catch (ActivityNotFoundException e) {
      e.printStackTrace();
      fileQueue.remove().onComplete();
    }
  }

  /**
   * On API 33 and above, the system photo picker is started directly without a permission request.
   * Older versions need READ_EXTERNAL_STORAGE first.
   */
  public Observable<File> getImageFromGallery() throws IOException {
    Subject<File> subject = PublishSubject.create();
    fileQueue.add(subject);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      Intent intent;
      intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
      intent.setType("image/*");
      startActivityForResult(intent, REQUEST_GALLERY_IMAGE);
    } else if (ContextCompat.checkSelfPermission(
        this, Manifest.permission.READ_EXTERNAL_STORAGE)
        != PackageManager.PERMISSION_GRANTED) {
      ActivityCompat.requestPermissions(
          this,
          new String[] {Manifest.permission.READ_EXTERNAL_STORAGE},
          PERMISSIONS_REQUEST_GALLERY_IMAGE);
    } else {
      startGalleryIntent();
    }
    return subject.hide().take(1);
  }

  /**
   * Shares REQUEST_GALLERY_IMAGE with the photo picker, so both routes go through the same result
   * handling.
   */
  private void startGalleryIntent() throws IOException {
    Intent pickPhoto =
        new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    startActivityForResult(pickPhoto, REQUEST_GALLERY_IMAGE);
  }

  /**
   * Asks for READ_MEDIA_IMAGES on API 33 and above and READ_EXTERNAL_STORAGE below it; both use
   * the same permission request code.
   */
  public Observable<File> getFileFromBrowse() {
    Subject<File> subject = PublishSubject.create();
    fileQueue.add(subject);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      // use READ_MEDIA_IMAGES permission
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES)
          != PackageManager.PERMISSION_GRANTED) {
        ActivityCompat.requestPermissions(
            this,
            new String[] {Manifest.permission.READ_MEDIA_IMAGES},
            PERMISSIONS_REQUEST_BROWSE_FILES);
      } else {
        startFileBrowseIntent();
      }
    } else {
      // use READ_EXTERNAL permission on older API levels
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
          != PackageManager.PERMISSION_GRANTED) {
        ActivityCompat.requestPermissions(
            this,
            new String[] {Manifest.permission.READ_EXTERNAL_STORAGE},
            PERMISSIONS_REQUEST_BROWSE_FILES);
      } else {
        startFileBrowseIntent();
      }
    }

    return subject.hide().take(1);
  }

  /**
   * Accepts any MIME type; onActivityResult decides later how to copy the result.
   */
  private void startFileBrowseIntent() {
    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
    intent.setType("*/*");
    startActivityForResult(intent, REQUEST_BROWSE_FILES);
  }

  /**
   * Each picker result removes the head subject. If the queue is empty, for example because a
   * denial or launch failure already removed the head, only a retry toast is shown. Success emits
   * the copied file; failure sends an error.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    Subject<File> subject = null;

    switch (requestCode) {
      case REQUEST_IMAGE_CAPTURE:
        if (fileQueue.size() > 0) {
          subject = fileQueue.remove();
        }
        if (subject != null) {
          if (resultCode == RESULT_OK) {
            try {
              // The photo was written to the EXTRA_OUTPUT location, so it is read from the saved
              // path rather than from data.
              File file = new File(currentFilePath);
              // The subscriber receives the rotated copy; the original capture is marked
              // deleteOnExit.
              File rotatedFile =
                  RotateImageUtil.getRotatedBitmapInFile(file.getAbsolutePath(), this);
              subject.onNext(rotatedFile);
              file.deleteOnExit();
            } catch (Exception e) {
              subject.onError(new Exception("Image intent returned invalid data"));
            }
          } else {
            subject.onError(new Exception("An error occurred with the image intent"));
          }
        } else {
          Toast.makeText(this, getString(R.string.error_please_retry), Toast.LENGTH_LONG)
              .show();
        }
        break;
      case REQUEST_VIDEO_CAPTURE:
        if (fileQueue.size() > 0) {
          subject = fileQueue.remove();
        }
        if (subject != null) {
          if (resultCode == RESULT_OK) {
            try {
              File file = getFile(data.getData());
              subject.onNext(file);
              file.deleteOnExit();
            } catch (Exception e) {
              subject.onError(new Exception("video capture intent returned invalid data"));
            }
          } else {
            subject.onError(new Exception("An error occurred with the video intent"));
          }
        } else {
          Toast.makeText(this, getString(R.string.error_please_retry), Toast.LENGTH_LONG)
              .show();
        }
        break;
      case REQUEST_GALLERY_IMAGE:
        if (fileQueue.size() > 0) {
          subject = fileQueue.remove();
        }
        if (subject != null) {
          if (resultCode == RESULT_OK) {
            try {
              File file = getImageFile(data.getData());
              subject.onNext(file);
              file.deleteOnExit();
            } catch (Exception e) {
              Log.d("Request Image Error", e.getMessage());
              subject.onError(new Exception("Image intent returned invalid data"));
            }
          } else {
            Logger.Companion.showMsg("resultCode: " + resultCode);
            Logger.Companion.showMsg("resultCode: " + REQUEST_GALLERY_IMAGE);
            subject.onError(new Exception("An error occurred with the image intent"));
          }
        } else {
          Toast.makeText(this, getString(R.string.error_please_retry), Toast.LENGTH_LONG)
              .show();
        }
        break;
      case REQUEST_BROWSE_FILES:
        if (fileQueue.size() > 0) {
          subject = fileQueue.remove();
        }
        if (subject != null) {
          if (resultCode == Activity.RESULT_OK) {
            try {
              File file;
              // The content type picks the copy method. For example, image/png goes to
              // getImageFile and is re-encoded as JPEG, while application/pdf goes to getFile and
              // is copied byte for byte.
              final String mimeType = getContentResolver().getType(data.getData());
              if (mimeType.contains("image")) {
                file = getImageFile(data.getData());
              } else {
                file = getFile(data.getData());
              }
              subject.onNext(file);
              file.deleteOnExit();
            } catch (Exception e) {
              Log.d("Request File Error", e.getMessage());
              subject.onError(new Exception("File intent returned invalid data"));
            }
          } else if (resultCode != Activity.RESULT_CANCELED) {
            // Unlike the other pickers, a cancelled browse sends no error to the subject.
            subject.onError(new Exception("An error occurred with the browse files intent"));
          }
        } else {
          Toast.makeText(this, getString(R.string.error_please_retry), Toast.LENGTH_LONG)
              .show();
        }
        break;
      default:
        // Other request codes go to the superclass, which sends results on to fragments that
        // started their own activities.
        super.onActivityResult(requestCode, resultCode, data);
        break;
    }
  }

  /**
   * Decodes the image through RotateImageUtil, which resamples and rotates it. It then compresses
   * the bitmap to JPEG at quality 100 in memory and writes it to a fresh file in the files
   * directory, named after the source. Sets currentFilePath to that copy.
   */
  private File getImageFile(Uri uri) throws Exception {
    String fileName = getFileName(uri);

    File copyFile = createTempFile(getFilesDir().getPath() + "/" + fileName);
    currentFilePath = copyFile.getPath();
    FileOutputStream outputStream = new FileOutputStream(copyFile);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();

    // The copy holds this decoded bitmap, not the original bytes, so the output is always JPEG
    // data.
    Bitmap bitmap = RotateImageUtil.handleSamplingAndRotationBitmap(this, uri);

    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

    byte[] b = baos.toByteArray();

    outputStream.write(b);
    outputStream.close();

    return copyFile;
  }

  /**
   * Makes an unchanged copy of the content at uri in the files directory, under the source's
   * display name, and records its path in currentFilePath.
   */
  private File getFile(Uri uri) throws Exception {
    String fileName = getFileName(uri);

    File copyFile = createTempFile(getFilesDir().getPath() + "/" + fileName);
    currentFilePath = copyFile.getPath();

    InputStream iStream = getContentResolver().openInputStream(uri);
    FileOutputStream outputStream = new FileOutputStream(copyFile);

    // our buffer
    byte[] buffer = new byte[4 * 1024];
    int bytesRead;

    // Copies in 4 KB chunks until read returns -1 at end of stream, writing only bytesRead bytes
    // each time so a short last chunk is copied correctly.
    while ((bytesRead = iStream.read(buffer)) != -1) {
      outputStream.write(buffer, 0, bytesRead);
    }

    outputStream.close();
    iStream.close();

    return copyFile;
  }

  /**
   * Takes the provider's DISPLAY_NAME and keeps only its last path part; for example,
   * a/b/photo.jpg becomes photo.jpg, so the copy stays in the files directory.
   */
  private String getFileName(Uri uri) {
    Cursor cursor = getContentResolver().query(uri, null, null, null, null);
    String result = "";

    if (cursor != null) {
      try {
        if (cursor.moveToFirst()) {
          int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);

          // Names equal to . or .. are rejected and set to empty, which sends them to the
          // generated-name fallback.
          result = new File(cursor.getString(index)).getName();
          if (".".equals(result) || "..".equals(result)) {
            result = "";
          }
        }
      } finally {
        cursor.close();
      }
    }

    // With no usable name, the name is built from a timestamp and the extension for the MIME type,
    // or tmp when the type is unknown. For example, application/pdf gives cw-file- plus the
    // timestamp plus .pdf.
    if (result.isEmpty()) {
      String mimeType = getContentResolver().getType(uri);

      String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);

      if (extension == null || extension.isEmpty()) {
        extension = "tmp";
      }

      SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
      String currentDateandTime = sdf.format(new Date());

      result = "cw-file-" + currentDateandTime + "." + extension;
    }

    return result;
  }

  /**
   * Deletes any existing file at that path, then creates a new empty one, so each call starts from
   * zero bytes.
   */
  private File createTempFile(String name) throws IOException {
    File file = new File(name);
    if (file.exists()) {
      file.delete();
    }

    file.createNewFile();
    return file;
  }

  // Callbacks notified when the activity resumes
  private SparseArray<WeakReference<OnResumeCallback>> resumeCallbacks = new SparseArray<>();

  /**
   * Keyed by id; registering the same id again replaces the earlier reference. Holding a weak
   * reference means registration does not keep the callback alive.
   */
  public void registerResumeCallback(int id, WeakReference<OnResumeCallback> weakRef) {
    resumeCallbacks.append(id, weakRef);
  }

  /**
   * Removes the entry for that id; an id that was never registered is ignored.
   */
  public void unregisterResumeCallback(int id) {
    resumeCallbacks.remove(id);
  }

  /**
   * The speed-dial colours are applied again on every resume. Callbacks are invoked in ascending
   * id order; entries whose referent has been collected are skipped but left in the array.
   */
  @Override
  protected void onResume() {
    super.onResume();
    fab.setButtonBackgroundColour(
        ContextCompat.getColor(this, R.color.midnight_blue_medium));
    fab.setContentCoverColour(
        ContextCompat.getColor(this, R.color.colorBlackTranslucent));
    // Indexes run from 0 to size() - 1 over the sparse array's stored entries, not over raw ids.
    for (int i = 0; i < resumeCallbacks.size(); i++) {
      WeakReference<OnResumeCallback> ref = resumeCallbacks.valueAt(i);
      if (ref.get() != null) {
        OnResumeCallback callback = ref.get();
        callback.onResumed();
      }
    }
  }

  // Appbar manipulation
  public interface OnLayoutCreated {
    /**
     * Called after the view has been added to the app bar, so the callback can look up child views
     * and bind them.
     */
    void created(View layoutView);
  }

  /**
   * Maps each caller's tag to the view it added to the app bar. resetAppBar uses the map to remove
   * them all, and onBackPressed calls resetAppBar when leaving a screen.
   */
  private HashMap<String, View> appBarExtensions = new HashMap<>();

  /**
   * Removes every tracked extension from the app bar and empties the map.
   */
  public void resetAppBar() {
    AppBarLayout layout = findViewById(R.id.appbar);
    for (Map.Entry<String, View> entry : appBarExtensions.entrySet()) {
      layout.removeView(entry.getValue());
    }
    appBarExtensions.clear();
  }

  /**
   * The layout is inflated with no parent, then added through the view-based overload.
   */
  public void addAppBarExtension(
      String tag, int resId, DrawerActivity.OnLayoutCreated callback) {
    addAppBarExtension(tag, getLayoutInflater().inflate(resId, null), callback);
  }

  /**
   * Records the view under its tag, adds it as the app bar's last child, and then calls back.
   */
  public void addAppBarExtension(
      String tag, View extension, DrawerActivity.OnLayoutCreated callback) {
    AppBarLayout layout = findViewById(R.id.appbar);
    appBarExtensions.put(tag, extension);
    layout.addView(extension);
    callback.created(extension);
  }

  /**
   * Removes the view tracked under the tag from the app bar and drops the tag from the map.
   */
  public void removeAppBarExtension(String tag) {
    AppBarLayout layout = findViewById(R.id.appbar);
    layout.removeView(appBarExtensions.get(tag));
    appBarExtensions.remove(tag);
  }

  /**
   * BACK and CLOSE share the back-stack action and differ only in the icon that setNavButtonStyle
   * shows.
   */
  public enum NavButtonStyle {
    MENU_TOGGLE(DrawerActivity.NavButtonStyle.Action.DRAWER_TOGGLE),
    BACK(Action.BACKSTACK_BACK),
    CLOSE(Action.BACKSTACK_BACK);

    public enum Action {
      BACKSTACK_BACK,
      DRAWER_TOGGLE
    }

    /**
     * setNavButtonStyle switches on this field rather than on the style itself.
     */
    Action action;

    NavButtonStyle(Action action) {
      this.action = action;
    }
  }

  /**
   * DRAWER_TOGGLE rebuilds the toggle through setupDrawer. Back-stack styles drop the toggle
   * reference and send a toolbar navigation tap to onBackPressed, showing a back or close icon.
   */
  public void setNavButtonStyle(NavButtonStyle style) {
    switch (style.action) {
      case DRAWER_TOGGLE:
        setupDrawer();
        break;
      case BACKSTACK_BACK:
        // Clearing the reference lets enableNavDrawer skip the toggle while a back or close button
        // is shown.
        mToggle = null;
        if (mToolbar != null) {
          mToolbar.setNavigationOnClickListener(v -> onBackPressed());
          if (style == NavButtonStyle.BACK) {
            setNavigationIcon(R.drawable.ic_action_back);
          } else if (style == NavButtonStyle.CLOSE) {
            setNavigationIcon(R.drawable.ic_action_close);
          }
        }
        break;
    }
  }

  /**
   * Tints the drawable white and draws it into a new width by height ARGB_8888 bitmap, returned as
   * a BitmapDrawable.
   */
  public Drawable createHeaderIcon(int resId, int width, int height) {
    Context context = ManageCompanion.getContext();
    // mutate gives this drawable its own state, so the white tint does not change other places
    // that use the same resource.
    Drawable drawable = ContextCompat.getDrawable(context, resId).mutate();
    if (drawable != null) {
      drawable.setTint(ContextCompat.getColor(this, R.color.colorWhite));
      Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
      drawable.draw(canvas);
      return new BitmapDrawable(getResources(), bitmap);
    }
    return null;
  }

  private void setNavigationIcon(int resId) {
    // 24 dp converted to pixels for the current screen; for example, at density 2.0 this gives 48
    // px, so the bitmap is 48 by 48.
    int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
    Drawable drawable = createHeaderIcon(resId, size, size);
    mToolbar.setNavigationIcon(drawable);
  }

  // back listener management methods
  public void addBackListener(String str, BackListener l) {
    // One listener per key; adding under an existing key replaces the earlier listener.
    backListeners.put(str, l);
  }

  /**
   * Removing an unknown key is a no-op.
   */
  public void removeBackListener(String str) {
    backListeners.remove(str);
  }

  /**
   * Returns false for every item, so this activity itself handles no options-menu selections.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    return false;
  }
}
