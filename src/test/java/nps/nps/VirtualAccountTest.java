package nps.nps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import nps.fragments.VIDFragment;

/** Virtual account generation through VIDFragment, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VirtualAccountTest extends BackendTest {

    /** SMS mode, the captcha, the confirmation and the OTP: the screen then offers the tiers. */
    private View verified(MainActivity1 main) throws Exception {
        Fragment fragment = App.openCard(main, R.string.lbl_virtual_id);
        View screen = fragment.getView();
        screen.findViewById(R.id.radioSMS).performClick();
        ((EditText) screen.findViewById(R.id.edt_math_image)).setText(App.captchaAnswer(fragment));
        // The last message is taken before verifying so that the wait below needs a new one. When
        // verified runs a second time in one test, the earlier OTP is already there and would
        // otherwise end that wait at once.
        String before = backend.lastMessage(App.PRAN);
        screen.findViewById(R.id.btn_verify_pran).performClick();
        // The wait checks for the Send OTP button as well as for a dialog, so a dialog without
        // that button does not end it.
        App.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnSendOtp) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSendOtp).performClick();
        App.await(() -> backend.lastMessage(App.PRAN) != null && !backend.lastMessage(App.PRAN).equals(before));
        // Pending UI work is run before the OTP is typed in.
        App.idle();
        ((EditText) screen.findViewById(R.id.edt_otp)).setText(otp(App.PRAN));
        screen.findViewById(R.id.btn_Submit).performClick();
        // An adapter on the request list marks the end of verification. The list's rows are
        // checked only by the first test.
        App.await(() -> ((RecyclerView) screen.findViewById(R.id.recyclerVIDRequestList)).getAdapter() != null);
        return screen;
    }

    /** A Tier I virtual account request, consented: returns its acknowledgement. */
    private String tierOne(MainActivity1 main) throws Exception {
        View screen = verified(main);
        screen.findViewById(R.id.radioTier1).performClick();
        screen.findViewById(R.id.checkboxVidDecarl).performClick();
        screen.findViewById(R.id.btn_request_generate_vid).performClick();
        // The field is polled until it holds exactly ten digits, so no other text in it ends the
        // wait.
        App.await(() -> App.text(screen, R.id.txtAckNoValueTier1).matches("\\d{10}"));
        return App.text(screen, R.id.txtAckNoValueTier1);
    }

    /**
     * A second verification in the same activity shows the list again. After one request it must
     * hold exactly one row, whose acknowledgement equals the one tierOne read.
     */
    @Test
    public void aTierOneRequestGetsItsAcknowledgementAndShowsInTheRequestList() throws Exception {
        MainActivity1 main = App.home(App.PRAN, App.PASSWORD);
        String ack = tierOne(main);

        View again = verified(main);
        RecyclerView list = again.findViewById(R.id.recyclerVIDRequestList);
        // Laid out first because a RecyclerView creates its row views only during layout; without
        // this, getChildAt(0) would give null.
        App.layout(list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(ack, App.text(list.getChildAt(0), R.id.txtAckNoValue));
    }

    /** The account details show the Tier I virtual account as a QR code, and Save QR writes that picture. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theVirtualAccountShowsAsAQrCodeThatSaveQrWrites() throws Exception {
        // NATIVE graphics mode makes Robolectric draw real pixels into bitmaps, which the saved
        // picture needs if ZXing is to decode it.
        MainActivity1 main = App.home(App.PRAN, App.PASSWORD);
        tierOne(main);

        View details = App.openCard(main, R.string.lbl_account_details).getView();
        // Both the QR image and its layout must be visible before Save QR is pressed.
        App.await(() -> details.findViewById(R.id.imgQR).getVisibility() == View.VISIBLE
                && details.findViewById(R.id.qlLayout).getVisibility() == View.VISIBLE);
        details.findViewById(R.id.btnSaveQR).performClick();
        assertEquals("QR Code for Tier 1 saved successfully", ShadowToast.getTextOfLatestToast());

        File[] saved = new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "NPS").listFiles();
        assertEquals(1, saved.length);
        BufferedImage picture = ImageIO.read(saved[0]);
        // Pixels are read as packed ARGB ints, the form RGBLuminanceSource takes, then binarized
        // and decoded by ZXing's QR reader.
        int[] pixels = picture.getRGB(0, 0, picture.getWidth(), picture.getHeight(), null, 0, picture.getWidth());
        String code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(picture.getWidth(), picture.getHeight(), pixels)))).getText();
        // The decoded text carries the account number, NPS1 followed by the PRAN, and the IFSC.
        assertEquals("Account NPS1" + App.PRAN + " IFSC NPST0000001", code);
    }

    /**
     * "999" is entered as a wrong answer. The screen must show a message, and the server must have
     * kept no message at all for the PRAN, so no OTP was sent.
     */
    @Test
    public void aWrongCaptchaStopsItBeforeAnyRequest() {
        MainActivity1 main = App.home(App.PRAN, App.PASSWORD);
        View screen = App.openCard(main, R.string.lbl_virtual_id).getView();
        screen.findViewById(R.id.radioSMS).performClick();
        ((EditText) screen.findViewById(R.id.edt_math_image)).setText("999");
        screen.findViewById(R.id.btn_verify_pran).performClick();
        App.idle();
        assertTrue(App.shownMessage() != null);
        assertNull(backend.lastMessage(App.PRAN));
    }
}
