/*
 * Stores and reads string values in the app-private "USER" SharedPreferences file through one
 * editor created in the constructor.
 */
package nps.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class UserDetailsPrefs {
    SharedPreferences userDetailsPrefs;
    SharedPreferences.Editor userDetailsPrefEditor;
    Context context;

    public UserDetailsPrefs(Context con){
        this.context = con;
        this.userDetailsPrefs = con.getSharedPreferences("USER",Context.MODE_PRIVATE);
        this.userDetailsPrefEditor = userDetailsPrefs.edit();
    }
    //Storing data into SharedPreferences
    public void putDataInSharedPerf(String key, String data){
        userDetailsPrefEditor.putString(key,data);
        // commit writes synchronously, and its boolean result is ignored.
        userDetailsPrefEditor.commit();
    }

    public String getDataInSharedPerf(String key){
        // Returns "" when the key is absent, so a missing key looks the same as a stored empty
        // string.
        return userDetailsPrefs.getString(key,"");
    }


}
