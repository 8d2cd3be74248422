/*
 * Sets up the custom action bar, the drawer of screen cards and a receiver for the account-summary
 * service. It then shows home or, for a new user, the forced security-question screen. Every
 * screen change goes through open, which replaces R.id.main_content without a back stack and
 * records in backEnabeld whether back should return home. Shared state lives in statics: the title
 * views, the new-user flags and _context, which goToLogin uses to leave for the login screen from
 * any thread.
 */
package nps.nps;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import nps.brodcastreciver.CapitalService;
import nps.fragments.AccountDetails;
import nps.fragments.ChangeSecurityquestion;
import nps.fragments.FatcaVerifyFragment;
import nps.fragments.GrievanceFragment;
import nps.fragments.LastTransactionsDetails;
import nps.fragments.MultiPFMFragment;
import nps.fragments.NotificationFragment;
import nps.fragments.ProfileSetting;
import nps.fragments.SOTFragment;
import nps.fragments.SohFragment;
import nps.fragments.StatusViewFragment;
import nps.fragments.VIDFragment;
import nps.fragments.Withdrawal;
import nps.fragments.verify_pran_fragment;
import nps.nps.databinding.CardLayoutBinding;
import nps.nps.databinding.FunctionsLayoutBinding;
import nps.nps.databinding.InflateActionBarBinding;
import nps.utils.ApplicationHelper;
import nps.utils.ConstantsNew;
import nps.utils.UserDetailsPrefs;
import nps.utils.WebServicesParams;

/**
 * Hosts every screen in R.id.main_content: the action bar (home, account, settings, log out) and a
 * drawer that lists the screens as cards.
 */
public class MainActivity1 extends AppCompatActivity {

	/**
	 * Static, so fragments can set the bar title in onResume; null until this activity's onCreate
	 * has run.
	 */
	public static TextView title_header_textview;
	public static TextView txtTitleBarName;
	/** "yes" while a screen other than home is shown: back then returns to home. */
	public static String backEnabeld = "no";
	/** 1 while a new user goes through the forced security setup. */
	public static int button_hider = 0;
	public static String STATUS_SECURITY_UPDATE = "NO";
	/**
	 * Holds the running instance. goToLogin clears it once it has left, and does nothing while it
	 * is null.
	 */
	public static Activity _context;

	public Button home, account, setting;
	public DrawerLayout mDrawerLayout;
	public ActionBarDrawerToggle mDrawerToggle;

	/** Drawer cards: the title of each screen in the build, in the order shown. */
	private static final int[] SCREENS = {R.string.lbl_home, R.string.lbl_account_details,
			R.string.lbl_last_transactions, R.string.lbl_sot_statement, R.string.lbl_c_contribution,
			R.string.lbl_sc_scheme_preference_change, R.string.lbl_wf_t2_withdrawal, R.string.lbl_grievance,
			R.string.lbl_fatca, R.string.lbl_request_status, R.string.lbl_virtual_id,
			R.string.lbl_notifications, R.string.lbl_ps_profile_setting};

	/**
	 * A "404" result from the capital service ends the session; any other result is ignored.
	 */
	private final BroadcastReceiver capitalReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String result = intent.getStringExtra("capital");
			if ("404".equals(result)) {
				goToLogin();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
				WindowManager.LayoutParams.FLAG_SECURE);
		setContentView(R.layout.activity_main);
		_context = this;

		InflateActionBarBinding bar = InflateActionBarBinding.inflate(getLayoutInflater());
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setCustomView(bar.getRoot());
		title_header_textview = bar.titleHeaderTextview;
		txtTitleBarName = bar.txtTitleBarName;
		bar.txtTitleBarPran.setText(ConstantsNew.PRAN);
		home = bar.home;
		account = bar.account;
		setting = bar.setting;
		bar.update.setVisibility(View.GONE);
		// Each bar button opens a new fragment through open, so back returns home from account and
		// settings.
		home.setOnClickListener(v -> open(new SohFragment()));
		account.setOnClickListener(v -> open(new AccountDetails()));
		setting.setOnClickListener(v -> open(new ProfileSetting()));
		bar.logout.setOnClickListener(v -> killSessionLogout(this));

		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.drawer_open,
				R.string.drawer_close);
		mDrawerLayout.addDrawerListener(mDrawerToggle);
		actionBar.setDisplayHomeAsUpEnabled(true);
		mDrawerToggle.syncState();
		FunctionsLayoutBinding functions = FunctionsLayoutBinding.bind(findViewById(R.id.drawer));
		functions.functionsList.setLayoutManager(new LinearLayoutManager(this));
		functions.functionsList.setAdapter(new ScreenCards());

		// The receiver is registered before the service starts, so its first broadcast is not
		// missed.
		LocalBroadcastManager.getInstance(this).registerReceiver(capitalReceiver,
				new IntentFilter("in.wptrafficanalyzer.intentservicedemo.BROADCAST"));
		startService(new Intent(this, CapitalService.class).putExtra("method_name", "sub/accSummary"));

		// The new-user route hides home, account and setting; they come back once home shows.
		getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
			@Override
			public void onFragmentResumed(@NonNull FragmentManager manager, @NonNull Fragment fragment) {
				// The false argument limits the watch to fragments this manager holds directly.
				// Any resumed SohFragment ends the new-user route.
				if (fragment instanceof SohFragment) {
					// Home shows only once the forced security setup is over.
					button_hider = 0;
					STATUS_SECURITY_UPDATE = "NO";
					for (View button : new View[] {home, account, setting}) {
						button.setVisibility(View.VISIBLE);
					}
				}
			}
		}, false);
		// NEW_USER_FLAG is compared ignoring case, so "y" and "Y" both start the forced route.
		if ("Y".equalsIgnoreCase(NSDLApplication.NEW_USER_FLAG)) {
			// A new user sets a security question, then a password, before using the app.
			button_hider = 1;
			STATUS_SECURITY_UPDATE = "Yes";
			// The drawer is locked closed and its icon hidden, so the card list cannot be opened
			// on this route.
			mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
			mDrawerToggle.setDrawerIndicatorEnabled(false);
			open(new ChangeSecurityquestion());
		} else if (savedInstanceState == null) {
			// Home is added only on a fresh start; after recreation the fragment manager restores
			// the screen that was shown.
			open(new SohFragment());
		}
	}

	@Override
	protected void onDestroy() {
		// Unregistered before super.onDestroy, so a broadcast cannot reach a destroyed activity.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(capitalReceiver);
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toggle consumes the home icon tap to open or close the drawer; other items fall
		// through.
		return mDrawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		// Back first closes an open drawer, is ignored during the forced setup, returns home from
		// other screens, and leaves the activity only from home.
		if (mDrawerLayout.isDrawerOpen(findViewById(R.id.drawer))) {
			mDrawerLayout.closeDrawers();
		} else if (STATUS_SECURITY_UPDATE.equalsIgnoreCase("Yes")) {
			// The forced security question and password have to be set before home opens.
		} else if (backEnabeld.equalsIgnoreCase("yes")) {
			open(new SohFragment());
		} else {
			super.onBackPressed();
		}
	}

	private void open(Fragment fragment) {
		// Example: opening AccountDetails sets "yes", so back opens home, which sets "no", and the
		// next back finishes the activity.
		backEnabeld = fragment instanceof SohFragment ? "no" : "yes";
		mDrawerLayout.closeDrawers();
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// replace without addToBackStack keeps no history, so onBackPressed handles back instead.
		transaction.replace(R.id.main_content, fragment);
		transaction.commit();
	}

	/**
	 * Maps a card title to a new fragment. lbl_home has no branch, so like any unknown title it
	 * gets SohFragment.
	 */
	private Fragment screen(int title) {
		if (title == R.string.lbl_account_details) {
			return new AccountDetails();
		} else if (title == R.string.lbl_last_transactions) {
			return new LastTransactionsDetails();
		} else if (title == R.string.lbl_sot_statement) {
			return new SOTFragment();
		} else if (title == R.string.lbl_c_contribution) {
			return new verify_pran_fragment();
		} else if (title == R.string.lbl_sc_scheme_preference_change) {
			return new MultiPFMFragment();
		} else if (title == R.string.lbl_wf_t2_withdrawal) {
			return new Withdrawal();
		} else if (title == R.string.lbl_request_status) {
			return new StatusViewFragment();
		} else if (title == R.string.lbl_fatca) {
			return new FatcaVerifyFragment();
		} else if (title == R.string.lbl_grievance) {
			return new GrievanceFragment();
		} else if (title == R.string.lbl_virtual_id) {
			return new VIDFragment();
		} else if (title == R.string.lbl_notifications) {
			return new NotificationFragment();
		} else if (title == R.string.lbl_ps_profile_setting) {
			return new ProfileSetting();
		}
		return new SohFragment();
	}

	/** Ends the session on the back end and returns to the login screen. */
	public void killSessionLogout(Activity activity) {
		// A failed logout call is only logged; the app returns to login either way.
		try {
			new WebServicesParams(activity).logOut();
		} catch (Exception e) {
			e.printStackTrace();
		}
		goToLogin();
	}

	/**
	 * Forgets the session and returns to the login screen; callable from any thread, as the
	 * request tasks call it from their background work.
	 */
	public static void goToLogin() {
		// The activity is captured now, so the posted runnable still has it after _context is
		// cleared.
		final Activity activity = _context;
		if (activity == null) {
			return;
		}
		// Posted to the main looper because starting and finishing activities must happen on the
		// UI thread.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				// The access token in preferences and the session id in memory are both blanked.
				new UserDetailsPrefs(activity).putDataInSharedPerf("accessToken", "");
				NSDLApplication.sessionId = "";
				// The forms kept for the session (FATCA's among them) go with it.
				ApplicationHelper.getInstance().destroy();
				Intent intent = new Intent(activity, LoginActivity.class);
				// NEW_TASK with CLEAR_TASK drops every activity of the task, so back from login
				// cannot reach this screen.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				activity.startActivity(intent);
				activity.finish();
				// Cleared so later calls return early until a new MainActivity1 sets it again.
				_context = null;
			}
		});
	}

	private class ScreenCards extends RecyclerView.Adapter<ScreenCards.Card> {

		class Card extends RecyclerView.ViewHolder {
			final CardLayoutBinding binding;

			Card(CardLayoutBinding binding) {
				super(binding.getRoot());
				this.binding = binding;
			}
		}

		@Override
		public Card onCreateViewHolder(ViewGroup parent, int viewType) {
			return new Card(CardLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
		}

		@Override
		public void onBindViewHolder(Card card, int position) {
			// Example: position 0 is lbl_home, which screen() turns into SohFragment; position 1
			// opens AccountDetails.
			final int title = SCREENS[position];
			card.binding.textView15.setText(title);
			// A new fragment is built on each tap, so a screen reopens with fresh state.
			card.binding.cardView.setOnClickListener(v -> open(screen(title)));
		}

		@Override
		public int getItemCount() {
			// The card count follows SCREENS, so a title added there, with a branch in screen(),
			// adds a card.
			return SCREENS.length;
		}
	}
}
