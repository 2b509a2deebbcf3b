package base.formax.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.nano.MessageNano;

import formax.net.nano.ProxyServiceCommon;
import formax.utils.AppContext;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefsTest {

    @Test
    public void loginDataAndConfigWrittenAreReadBackAsNewObjects() {
        AppContext.init(RuntimeEnvironment.getApplication());

        // Written under the keys and through the calls LoginCache, AppConfig and BaseLogin use.
        ProxyServiceCommon.LoginInfoProto info = new ProxyServiceCommon.LoginInfoProto();
        info.setLoginWay(2);
        info.setPhonenumber("86 13800000000");
        HashMap<String, String> config = new HashMap<>();
        config.put("credit_rpc_timeout", "60000");
        SharedPrefs.putObject("LOGIN_INFO_Nano", info);
        SharedPrefs.saveObject("appConfig", config);
        SharedPrefs.saveLoginTime(1500000000000L);

        // Nothing is held in memory: each object is decoded anew from what was stored.
        ProxyServiceCommon.LoginInfoProto readInfo = SharedPrefs.getObject("LOGIN_INFO_Nano", null);
        @SuppressWarnings("unchecked")
        HashMap<String, String> readConfig = (HashMap<String, String>) SharedPrefs.readObject("appConfig");

        assertNotSame(info, readInfo);
        assertTrue(MessageNano.messageNanoEquals(info, readInfo));
        assertEquals("86 13800000000", readInfo.getPhonenumber());
        assertNotSame(config, readConfig);
        assertEquals(config, readConfig);
        assertEquals(1500000000000L, SharedPrefs.getLoginTime());
    }
}
