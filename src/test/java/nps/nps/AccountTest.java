/*
 * Checks the account screens by driving the app as a user would. Each test logs in through
 * App.home, taps a drawer card and then checks the views. The app's requests answer on other
 * threads, so every read of a freshly opened screen first goes through App.await, which runs the
 * main looper until the posted result shows. The backend server comes from the superclass.
 * Stopping it part-way through a test shows what the app serves from its local tables without the
 * network.
 */
package nps.nps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import nps.fragments.ProfileSetting;

/** Account details with the e-PRAN, last transactions and notifications, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends BackendTest {

    /**
     * App.home returns only once the accountdetailstier1 table has rows, so the account summary is
     * already stored before this card opens.
     */
    @Test
    public void accountDetailsShowTheAccountAndComeFromTheLocalTablesNextTime() {
        MainActivity1 main = App.home(App.PRAN, App.PASSWORD);
        View screen = App.openCard(main, R.string.lbl_account_details).getView();
        // The name label stays empty until the request's answer is posted to the main looper, so
        // its first non-empty text marks the moment the screen has its data.
        App.await(() -> App.text(screen, R.id.name_label_value).length() > 0);

        assertEquals("ASHA VERMA", App.text(screen, R.id.name_label_value));
        assertEquals(App.PRAN, App.text(screen, R.id.pran_value));
        assertEquals("9800000001", App.text(screen, R.id.mobile_no_value));
        assertEquals("Active", App.text(screen, R.id.scheme_choice_value));
        // No await follows this tap: the label must read Auto right after button2 is clicked, so
        // switching it needs no new request.
        screen.findViewById(R.id.button2).performClick();
        assertEquals("Auto", App.text(screen, R.id.scheme_choice_value));
        // No virtual account yet: the QR place shows the note that links to the VID screen.
        App.await(() -> screen.findViewById(R.id.qlLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.imgQR).getVisibility());
        assertEquals(main.getString(R.string.vid_not_generated), App.text(screen, R.id.qrTitle));

        // From here any request fails. The reopened card is read without an await, so the name
        // must come straight from the tables that the first visit filled.
        backend.stop();
        View again = App.openCard(main, R.string.lbl_account_details).getView();
        assertEquals("ASHA VERMA", App.text(again, R.id.name_label_value));
    }

    @Test
    public void leavingAccountDetailsBeforeItsQrAnswerKeepsTheAppRunning() {
        // Switches to the settings screen while the account screen's QR request is still under
        // way, then lets that answer arrive after the switch.
        MainActivity1 main = App.home(App.PRAN, App.PASSWORD);
        View bar = main.getSupportActionBar().getCustomView();
        bar.findViewById(R.id.account).performClick();
        App.idle();
        // Keeps the view of the fragment being left, because after the settings tap main_content
        // holds a different fragment and this view is the only way to see where the late answer
        // landed.
        View left = main.getSupportFragmentManager().findFragmentById(R.id.main_content).getView();
        bar.findViewById(R.id.setting).performClick();
        App.idle();

        // The answer (no virtual account) reaches the screen that was left.
        App.await(() -> main.getString(R.string.vid_not_generated).equals(App.text(left, R.id.qrTitle)));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof ProfileSetting);
    }

    @Test
    public void ePranPdfIsWrittenAsAPdf() throws Exception {
        MainActivity1 main = App.home(App.PRAN, App.PASSWORD);
        View screen = App.openCard(main, R.string.lbl_account_details).getView();
        App.await(() -> App.text(screen, R.id.name_label_value).length() > 0);
        // The QR answer comes first, so it does not meet the e-PRAN request's status.
        App.await(() -> screen.findViewById(R.id.qlLayout).getVisibility() == View.VISIBLE);

        // The download asks for confirmation first; only the yes button on that dialog sends the
        // request.
        screen.findViewById(R.id.btnDownloadEpran).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        App.await(() -> main.getString(R.string.lbl_epran_pdf_downloaded).equals(App.shownMessage()));

        // Exactly one file is expected in the NPS folder under the app's downloads directory, so
        // this download must write a single file whose name starts with e-PRAN_.
        File[] files = new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "NPS").listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().startsWith("e-PRAN_"));
        // Decoding as ISO-8859-1 turns each byte into one character, so the first four characters
        // are the file's first four bytes and must be the PDF signature.
        assertEquals("%PDF", new String(Files.readAllBytes(files[0].toPath()), "ISO-8859-1").substring(0, 4));
    }

    @Test
    public void ePranImageIsShown() {
        MainActivity1 main = App.home(App.PRAN, App.PASSWORD);
        View screen = App.openCard(main, R.string.lbl_account_details).getView();
        App.await(() -> App.text(screen, R.id.name_label_value).length() > 0);
        // The QR answer comes first, so it does not meet the e-PRAN request's status.
        App.await(() -> screen.findViewById(R.id.qlLayout).getVisibility() == View.VISIBLE);

        screen.findViewById(R.id.btnDownloadEpranImage).performClick();
        // The image view can only be read once a dialog holding imgEpran has appeared, which
        // happens after the request answers.
        App.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.imgEpran) != null);
        Dialog image = ShadowDialog.getLatestDialog();
        // A non-null drawable shows that the received image was actually set on the view, not just
        // that the dialog opened.
        assertNotNull(((android.widget.ImageView) image.findViewById(R.id.imgEpran)).getDrawable());
    }

    @Test
    public void lastTransactionsLoadOnAWifiOnlyDeviceAndListEachTiersEntries() {
        MainActivity1 main = App.home(App.PRAN, App.PASSWORD);
        // Removes the mobile network and reports Wi-Fi as connected. The screen's connectivity
        // check must therefore accept Wi-Fi alone, or the list would never load.
        ShadowConnectivityManager network = shadowOf(main.getSystemService(ConnectivityManager.class));
        network.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        network.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        View screen = App.openCard(main, R.string.lbl_last_transactions).getView();
        ListView list = screen.findViewById(R.id.listView_transactions);
        // The tier buttons answer while the entries are still on their way.
        screen.findViewById(R.id.button2).performClick();
        screen.findViewById(R.id.button).performClick();
        App.await(() -> list.getAdapter() != null);

        assertEquals(5, list.getAdapter().getCount());
        screen.findViewById(R.id.button2).performClick();
        assertEquals(3, list.getAdapter().getCount());
    }

    @Test
    public void accountWithoutTierTwoGetsTheCodesMessage() {
        MainActivity1 main = App.home(App.PRAN_2, App.PASSWORD_2);
        View screen = App.openCard(main, R.string.lbl_last_transactions).getView();
        ListView list = screen.findViewById(R.id.listView_transactions);
        App.await(() -> list.getAdapter() != null);

        assertEquals(4, list.getAdapter().getCount());
        screen.findViewById(R.id.button2).performClick();
        // For an account without tier II, tapping the tier II button shows a message dialog
        // instead of changing the list.
        assertEquals(main.getString(R.string.lbl_tier2_not_activated), App.shownMessage());
    }

    @Test
    public void notificationsListWhatTheBackEndHoldsForTheAccount() {
        MainActivity1 main = App.home(App.PRAN_2, App.PASSWORD_2);
        Fragment screen = App.openCard(main, R.string.lbl_notifications);
        RecyclerView list = screen.getView().findViewById(R.id.notofication_list);
        App.await(() -> list.getAdapter() != null);

        // One notification is expected, the number the backend holds for the second account.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
