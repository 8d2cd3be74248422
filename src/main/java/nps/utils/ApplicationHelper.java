package nps.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

/**
 * Process-wide holder for the current context, fragment manager and shared ApplicationDetails,
 * reached through getInstance().
 */
public class ApplicationHelper {
	private static final String TAG = "ApplicationHelper";
	private static ApplicationHelper instance;
	private FragmentManager fragmentManager;
	private Context context;

	private Activity activity;
	private static final Object lock = new Object();

	// dto
	private ApplicationDetails applicationDetails;

	/**
	 * Instantiates the instance of ApplicationHelper class if it does not exist yet.
	 *
	 * @return The instance of ApplicationHelper class.
	 */
	public synchronized static ApplicationHelper getInstance() {

		if (ApplicationHelper.instance == null) {
			ApplicationHelper.instance = new ApplicationHelper();
			Log.d(TAG, "Instance of Aplication Helper created");
		}

		return ApplicationHelper.instance;
	}

	/**
	 * Only drops the static reference. The next getInstance() builds a new helper with all fields
	 * null.
	 */
	public synchronized void destroy() {

		if (ApplicationHelper.instance != null) {
			ApplicationHelper.instance = null;
			Log.d(TAG, "ActivityHelper instance destroyed.");
		} else {
			Log.d(TAG, "nothing found to destroy.");
		}
	}


	/**
	 *
	 * @return the context
	 */
	public Context getContext() {
		// Reads through the static instance, not this. After destroy(), every getter and setter
		// throws NullPointerException until getInstance() runs again.
		return instance.context;
	}

	/**
	 *
	 * @param context
	 *            the context to set
	 */
	public void setContext(Context context) {
		synchronized (lock) {
			instance.context = context;
		}
	}

	/**
	 *
	 * @return The fragment manager currently used by the application.
	 */
	public FragmentManager getFragmentManager() {
		return instance.fragmentManager;
	}

	/**
	 *
	 * @param fragmentManager
	 *            The fragment manager currently used by the application.
	 */
	public void setFragmentManager(FragmentManager fragmentManager) {

		synchronized (lock) {
			instance.fragmentManager = fragmentManager;
		}
	}

    public ApplicationDetails getApplicationDetails() {
        return instance.applicationDetails;
    }

    public void setApplicationDetails(ApplicationDetails applicationDetails) {
        synchronized (lock) {
            instance.applicationDetails = applicationDetails;
        }
    }
}
