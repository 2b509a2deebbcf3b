package base.formax.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import base.formax.net.connection.AbstractConnection;
import base.formax.net.connection.ConnectionPool;

import com.google.protobuf.nano.MessageNano;
import com.sylabex.credit.unit.mine.address.QueryAddressAreaTask;

import formax.net.nano.FormaxCreditProto;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProtoClientTest {

    @Test
    public void requestAndReplySurviveTheWireAndAreRebuiltByClassName() {
        QueryAddressAreaTask task = new QueryAddressAreaTask(310000, 2, 0);
        FormaxCreditProto.CRQueryAddressAreaRequest request = (FormaxCreditProto.CRQueryAddressAreaRequest)
                ProtoClient.parseMessage(MessageNano.toByteArray(task.request), task.request.getClass().getName());
        assertEquals(310000, request.getParentAreaId());
        assertEquals(2, request.getLevel());
        assertNotNull(request.terminalInfo);
        assertEquals(task.request.getSerializedSize(), request.getSerializedSize());

        FormaxCreditProto.CRQueryAddressAreaReturn reply = new FormaxCreditProto.CRQueryAddressAreaReturn();
        reply.areas = new FormaxCreditProto.CRArea[]{
                new FormaxCreditProto.CRArea().setAreaId(310100).setAreaName("上海市"),
                new FormaxCreditProto.CRArea().setAreaName("其他")};
        FormaxCreditProto.CRQueryAddressAreaReturn back = (FormaxCreditProto.CRQueryAddressAreaReturn)
                ProtoClient.parseMessage(MessageNano.toByteArray(reply), task.getResponseClass().getName());
        assertEquals(2, back.areas.length);
        assertEquals("上海市", back.areas[0].getAreaName());
        assertEquals(310100, back.areas[0].getAreaId());
        assertFalse(back.areas[1].hasAreaId());
    }

    @Test
    public void unknownClassOrBrokenBytesGiveNoMessage() {
        byte[] bytes = MessageNano.toByteArray(new FormaxCreditProto.CRArea().setAreaName("x"));
        assertNull(ProtoClient.parseMessage(bytes, "formax.net.nano.NoSuchMessage"));
        assertNull(ProtoClient.parseMessage(new byte[]{(byte) 0xff}, FormaxCreditProto.CRArea.class.getName()));
        assertNull(ProtoClient.parseMessage(null, FormaxCreditProto.CRArea.class.getName()));
    }

    @Test
    public void aReplyTheHealthProbeHasBufferedIsStillReadWhole() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            ServerEndpoint endpoint = new ServerEndpoint();
            endpoint.name = "127.0.0.1";
            endpoint.port = server.getLocalPort();
            AbstractConnection connection = new ConnectionPool(endpoint).acquireConnection();
            try (Socket peer = server.accept()) {
                peer.getOutputStream().write("HTTP/1.0 200 OK\r\nContent-Length: 2\r\n\r\nok".getBytes("UTF-8"));
            }
            while (connection.getSocket().getInputStream().available() == 0) {
                Thread.sleep(1);
            }

            assertTrue(connection.isHealthy());
            assertArrayEquals("ok".getBytes("UTF-8"), connection.receive());
        }
    }
}
