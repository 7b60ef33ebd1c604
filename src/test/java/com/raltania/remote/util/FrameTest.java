/*
 * Robolectric tests of the rack protocol helpers and the server reply observer. Utils.sendData is
 * expected to build hex command frames around the global counter MyApplication.MSG_NUMBER, and
 * OriginalData to split a reply into an 8-byte header and a body. Float-to-hex and temperature
 * conversions are checked for round trips. ObserverInfo.onNext must send a code-200 reply to
 * success, any other code to error with its msg, and an HTTP failure to a toast only.
 */
package com.raltania.remote.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.raltania.remote.R;
import com.raltania.remote.api.ObserverInfo;
import com.raltania.remote.model.OriginalData;
import com.raltania.remote.sdk.MyApplication;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The rack protocol's frames and numbers, and how an app server reply is read. */
@RunWith(RobolectricTestRunner.class)
public class FrameTest {

    @Test
    public void aCommandFrameHasCounterLengthSenderReceiverAndParams() {
        // MSG_NUMBER is static state shared by every frame built, so the three asserts depend on
        // this start value and on their order: 254, then ff, 01, 02.
        MyApplication.MSG_NUMBER = 254;
        // counter ff, 02, length 0014, 00 sender, 00 receiver; "20" is decimal (14), "0abc" passes as hex
        assertEquals("ff0200140001000a140abc", Utils.sendData("01", "0a", 20, "20", "0abc"));
        // the counter never sends 0: after 255 comes 1; a length under 16 is padded
        assertEquals("0102000500010002", Utils.sendData("01", "02", 5));
        // In this third frame the counter is 02, and a zero length still takes four hex digits,
        // "0000".
        assertEquals("0202000000010003", Utils.sendData("01", "03", 0));
    }

    @Test
    public void aReplySplitsIntoHeaderAndBodyAndFloatsRoundTrip() {
        // The header is 07 02 0006 0001 0001. The body is two zero bytes followed by the four
        // bytes of 30.5f.
        OriginalData reply = new OriginalData("0702000600010001" + "00" + "00" + Utils.longToBytes4(30.5f));
        assertArrayEquals(new byte[]{7, 2, 0, 6, 0, 1, 0, 1}, reply.getHeadBytes());
        byte[] body = reply.getBodyBytes();
        // The float starts at body[2], after the two zero bytes, and must read back exactly (delta
        // 0).
        assertEquals(30.5f, Utils.getUnsigned32(body[2], body[3], body[4], body[5]), 0f);
        assertEquals("00000000", Utils.longToBytes4(0f));
        // 32 °C converts as 32 × 9 / 5 + 32 = 89.6 °F; true selects Fahrenheit. celsius() reverses
        // this exactly.
        assertEquals(89.6f, Utils.tempConversion(true, 32f), 0f);
        assertEquals(32f, Utils.celsius(89.6f), 0f);
    }

    @Test
    public void aServerReplyIsSuccessOnlyWithCode200AndOtherwiseItsMessage() throws Exception {
        StringBuilder seen = new StringBuilder();
        ObserverInfo observer = new ObserverInfo() {
            @Override
            public void success(JSONObject jsonObject) {
                seen.append("ok:").append(jsonObject.optString("msg"));
            }

            @Override
            public void error(Throwable throwable) {
                seen.append("error:").append(throwable.getMessage());
            }
        };
        MediaType json = MediaType.parse("application/json");
        // Both replies arrive as HTTP 200; only the JSON "code" decides between success and error,
        // and for error the msg becomes the throwable's message.
        observer.onNext(Response.success(ResponseBody.create(json, "{\"code\":200,\"msg\":\"done\"}")));
        observer.onNext(Response.success(ResponseBody.create(json, "{\"code\":404,\"msg\":\"No such crop\"}")));
        assertEquals("ok:doneerror:No such crop", seen.toString());
        // an HTTP failure shows its status message and calls neither
        observer.onNext(Response.error(500, ResponseBody.create(json, "{}")));
        assertEquals("ok:doneerror:No such crop", seen.toString());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.message);
        // Retrofit's Response.error builds its raw response with the message "Response.error()",
        // and this is the text the toast shows.
        assertEquals("Response.error()", toast.getText().toString());
    }
}
