/*
 * Checks the statement features: downloading the statement through a WorkManager worker, the
 * download history, the e-mailed statement request and the return (XIRR) screen. Download progress
 * is watched in two places, the SotRepository rows and the WorkManager work infos, and both fill
 * in on other threads, so every check waits through App.await. Tests that download start the
 * androidx start-up provider first, because that is what initialises WorkManager here. The e-mail
 * request screen is reached only through a clickable link in the statement screen's note.
 */
package nps.nps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import nps.fragments.SohFragment;
import nps.fragments.XIRRDetailsFragment;
import nps.sotWorker.DownloadSotFragment;
import nps.sotWorker.SotDownloadWoker;
import nps.sotWorker.SotRepository;

/** Statement download and history, the e-mailed statement request and the XIRR returns. */
@RunWith(RobolectricTestRunner.class)
public class StatementTest extends BackendTest {

    @Test
    public void statementDownloadSavesThePdfMarksItsRowCompleteAndTheHistoryListsIt() throws Exception {
        // On a device the app's start-up provider initialises WorkManager; Robolectric starts no
        // providers by itself.
        Robolectric.setupContentProvider(InitializationProvider.class, "nps.nps.androidx-startup");
        MainActivity1 main = App.home(App.PRAN, App.PASSWORD);
        View screen = App.openCard(main, R.string.lbl_sot_statement).getView();

        // Submitting hands the download to the worker. Row 1 is the first request of the test, and
        // the wait ends only when its status reads "C".
        screen.findViewById(R.id.btn_submit).performClick();
        SotRepository rows = new SotRepository(main.getApplication());
        App.await(() -> rows.isExist(1) && "C".equals(rows.isDownloadStatus(1)));

        // The saved file sits in the NPS folder under the app's downloads directory, named after
        // the row's file path with ".pdf" added, so the row and the file must agree.
        File saved = new File(new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "NPS"),
                rows.getAllCourses().get(0).getFilePath() + ".pdf");
        assertEquals("%PDF", new String(Files.readAllBytes(saved.toPath()), "ISO-8859-1").substring(0, 4));

        // The history button replaces main_content with DownloadSotFragment, which lists the
        // request rows.
        screen.findViewById(R.id.btnDownloadHistory).performClick();
        App.idle();
        Fragment history = main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        assertTrue(history instanceof DownloadSotFragment);
        RecyclerView list = history.getView().findViewById(R.id.recyclerSotRequest);
        // The recycler gets its child only after the rows are read and laid out, so the wait
        // continues until exactly one row shows. That row must read Completed and offer its open
        // button.
        App.await(() -> list.getChildCount() == 1);
        assertEquals("Completed", App.text(list.getChildAt(0), R.id.txtStatusValue));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.btnOpen).getVisibility());
    }

    @Test
    public void aStatementDownloadThatCannotReachTheServerEndsAsFailedWork() throws Exception {
        Robolectric.setupContentProvider(InitializationProvider.class, "nps.nps.androidx-startup");
        MainActivity1 main = App.home(App.PRAN, App.PASSWORD);
        View screen = App.openCard(main, R.string.lbl_sot_statement).getView();
        // With the server stopped before the submit, the download request cannot be answered.
        backend.stop();

        screen.findViewById(R.id.btn_submit).performClick();
        // The work lasts until the request is answered, and its result is the download's.
        String tag = SotDownloadWoker.class.getName();
        // Polls the work infos tagged with the worker's class name. get() blocks on the returned
        // future, and any error becomes an AssertionError so that the wait fails instead of
        // looping on.
        App.await(() -> {
            try {
                List<WorkInfo> work = WorkManager.getInstance(main).getWorkInfosByTag(tag).get();
                return !work.isEmpty() && work.get(0).getState().isFinished();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // FAILED rather than SUCCEEDED shows that the worker reports the download's failure as its
        // own result.
        assertEquals(WorkInfo.State.FAILED, WorkManager.getInstance(main).getWorkInfosByTag(tag).get().get(0).getState());
    }

    /** Taps the e-mail link and waits for the screen's eligibility check. */
    private static View openEmailRequest(MainActivity1 main) {
        // The first clickable span in the note opens the e-mail request screen. That screen then
        // shows a dialog while it checks eligibility, and the wait lasts until the dialog closes.
        View sot = App.openCard(main, R.string.lbl_sot_statement).getView();
        TextView text = sot.findViewById(R.id.txtNote1);
        ((Spannable) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
        App.idle();
        App.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        return main.getSupportFragmentManager().findFragmentById(R.id.main_content).getView();
    }

    @Test
    public void anEmailedTierTwoStatementIsCapturedAsTierTwoAndRefusedWhileInProcess() {
        MainActivity1 main = App.home(App.PRAN, App.PASSWORD);
        View screen = openEmailRequest(main);
        ((Spinner) screen.findViewById(R.id.spinner_from_year)).setSelection(1);
        App.layout(screen);
        App.idle();
        // A tier left at its placeholder is asked for, not sent.
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals(main.getString(R.string.lbl_sot_select_tier), ShadowToast.getTextOfLatestToast());
        ((Spinner) screen.findViewById(R.id.spinner_tier)).setSelection(2);
        App.layout(screen);
        App.idle();
        screen.findViewById(R.id.btn_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        // A captured request returns to the home screen.
        App.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof SohFragment);
        // The backend's last message for this account must name Tier II and carry the account's
        // e-mail address.
        assertTrue(backend.lastMessage(App.PRAN).startsWith("Tier II statement"));
        assertTrue(backend.lastMessage(App.PRAN).contains("asha.verma@mail.test"));

        // A second request for the same account, made while the first is in process, gets a
        // refusal message instead of a new capture.
        View second = openEmailRequest(main);
        second.findViewById(R.id.btn_submit).performClick();
        assertTrue(App.shownMessage().startsWith("Your statement request of"));
    }

    private static String returns(String pran, String password) {
        MainActivity1 main = App.home(pran, password);
        main.findViewById(R.id.txtFyXIRRT1).performClick();
        App.idle();
        Fragment screen = main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        assertTrue(screen instanceof XIRRDetailsFragment);
        App.await(() -> App.text(screen.getView(), R.id.txtReturnXIRR).endsWith("%"));
        return App.text(screen.getView(), R.id.txtFyXIRR) + " / " + App.text(screen.getView(), R.id.txtReturnXIRR);
    }

    @Test
    public void returnsShowWhatTheBackEndComputedForEachAccountsCashFlows() {
        String first = returns(App.PRAN, App.PASSWORD);
        assertEquals("Return since the first contribution: 7.85% / Annualised return: 7.38%", first);
        String second = returns(App.PRAN_2, App.PASSWORD_2);
        // The second account must show different text, so the figures follow each account's own
        // data and are not fixed on the screen.
        assertNotEquals(first, second);
    }
}
