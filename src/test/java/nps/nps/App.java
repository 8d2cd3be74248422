package nps.nps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import nps.brodcastreciver.CapitalService;
import nps.db.DataHelper;
import nps.fragments.MathCaptcha;
import nps.networkutility.NetworkUtil;
import nps.stub.BackendServer;

/** Test helper: the back-end stand-in, and the app driven as a user drives it. */
final class App {

    static final String PRAN = "110011223344";
    static final String PASSWORD = "Pension@2024";
    static final String PRAN_2 = "550066778899";
    static final String PASSWORD_2 = "Savings#2025";

    private App() {
    }

    static BackendServer startBackend() throws Exception {
        BackendServer backend = BackendServer.start();
        System.setProperty(NetworkUtil.SERVER_PROPERTY, backend.url());
        // A device has an ANDROID_ID, which the requests send; Robolectric's starts empty.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3d4e5f6a7b8");
        // FileProvider keeps its roots in a static cache; each test has other directories.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // The start-up initializer and WorkManager keep their instances in statics too; each test
        // has another application, so a test that starts them gets its own.
        String[][] instances = {{"androidx.startup.AppInitializer", "sInstance"},
                {"androidx.work.impl.WorkManagerImpl", "sDefaultInstance"},
                {"androidx.work.impl.WorkManagerImpl", "sDelegatedInstance"}};
        for (String[] name : instances) {
            Field instance = Class.forName(name[0]).getDeclaredField(name[1]);
            instance.setAccessible(true);
            instance.set(null, null);
        }
        return backend;
    }

    static void stopBackend(BackendServer backend) {
        // The requests of this test still under way end against its own stand-in, so that none
        // reaches the next test's stand-in (which may get the same port) and sends it to login.
        ThreadPoolExecutor requests = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long end = System.currentTimeMillis() + 5000;
        for (int quiet = 0; quiet < 10 && System.currentTimeMillis() < end; ) {
            idle();
            sleep();
            quiet = requests.getActiveCount() == 0 && requests.getQueue().isEmpty() ? quiet + 1 : 0;
        }
        MainActivity1._context = null;
        backend.stop();
        System.clearProperty(NetworkUtil.SERVER_PROPERTY);
    }

    static LoginActivity logIn(String pran, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_login_pran)).setText(pran);
        ((EditText) login.findViewById(R.id.edt_login_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        idle();
        return login;
    }

    static MainActivity1 openHome(LoginActivity login) {
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity1.class.getName(), next.getComponent().getClassName());
        MainActivity1 main = Robolectric.buildActivity(MainActivity1.class, next).setup().get();
        idle();
        return main;
    }

    /** Logs in and opens home, running the account-summary service that home starts. */
    static MainActivity1 home(String pran, String password) {
        MainActivity1 main = openHome(logIn(pran, password));
        Intent service = shadowOf(main).getNextStartedService();
        Robolectric.buildService(CapitalService.class, service).create().startCommand(0, 1);
        DataHelper tables = new DataHelper(main);
        await(() -> tables.selectAll("accountdetailstier1").getCount() > 0);
        return main;
    }

    /** Taps the drawer card with this title and waits for the screen's first answer. */
    static Fragment openCard(MainActivity1 main, int title) {
        RecyclerView cards = main.findViewById(R.id.functionsList);
        layout(cards);
        String text = main.getString(title);
        for (int i = 0; i < cards.getChildCount(); i++) {
            View card = cards.getChildAt(i);
            if (text.contentEquals(((TextView) card.findViewById(R.id.textView15)).getText())) {
                card.performClick();
                idle();
                return main.getSupportFragmentManager().findFragmentById(R.id.main_content);
            }
        }
        fail("no drawer card " + text);
        return null;
    }

    /** Runs what is due on the main looper, and a frame, so that new views are laid out. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Runs the main looper until the condition holds: the app's requests run on other threads. */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(30);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Lays a screen out at a phone's width, as a frame on a device would. */
    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
    }

    /** The answer of the captcha that this screen shows: the test cannot read the picture. */
    static String captchaAnswer(Object screen) {
        try {
            Field captcha = screen.getClass().getDeclaredField("mathCaptcha");
            captcha.setAccessible(true);
            Field answer = MathCaptcha.class.getDeclaredField("answer");
            answer.setAccessible(true);
            return String.valueOf(answer.get(captcha.get(screen)));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the last message dialog (popup_beneficiary), or null when none is showing. */
    static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing() || dialog.findViewById(R.id.disclamor_text) == null) {
            return null;
        }
        return text(dialog.getWindow().getDecorView(), R.id.disclamor_text);
    }
}
