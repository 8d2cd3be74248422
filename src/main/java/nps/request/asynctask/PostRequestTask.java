package nps.request.asynctask;

import android.app.Activity;

/**
 * The POST task that WebServicesParams runs synchronously with execute(..).get(..): the same
 * request, headers, body and status handling as JsonDataCallBackPost for the method named in
 * PostMethodName, with the body returned by doInBackground.
 */
public class PostRequestTask extends JsonDataCallBackPost {

	public static String PostMethodName = new String();

	public PostRequestTask(Activity context) {
		// forMethod runs before the parent constructor, so the parent already sees this method
		// name. Set PostMethodName before constructing.
		super(forMethod(context));
	}

	/** JsonDataCallBackPost builds its URL and body from its own PostMethodName at construction. */
	private static Activity forMethod(Activity context) {
		JsonDataCallBackPost.PostMethodName = PostMethodName;
		return context;
	}

	@Override
	public void receiveData(String jsonData) {
	}
}
