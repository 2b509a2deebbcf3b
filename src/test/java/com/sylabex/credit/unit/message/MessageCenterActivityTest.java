/*
 * Seeds 25 notices for a signed-in phone, opens MessageCenterActivity through its start method and
 * checks paging. session.await hands back each NoticeListRequest the screen sends, so the test can
 * read its startIndex. The first request starts at 0 and puts the newest notice on top. Scrolling
 * to the end and then going idle must send a second request with a later start, and its rows bring
 * in the oldest notices.
 */
package com.sylabex.credit.unit.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sylabex.credit.R;
import com.sylabex.credit.unit.mine.ServerSession;

import formax.net.nano.MsgCenterProto;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The message centre against the stand-in lending server, which pages 20 notices at a time,
 * newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterActivityTest {

    private ServerSession session;
    private ActivityController<MessageCenterActivity> controller;

    @Before
    public void setUp() throws Exception {
        session = ServerSession.start();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        session.stop();
    }

    @Test
    public void listsTheServersNoticesAndLoadsTheNextPage() {
        String phone = "13800000041";
        session.signUpAndIn(phone);
        for (int i = 1; i <= 25; i++) {
            // Notice i carries i in its title, so with newest first, the first 20-item page runs
            // from 25 down to 6 and the second page holds 5 to 1.
            session.server.addNotice(phone, "通知" + i, "第" + i + "条通知", "");
        }

        Application app = RuntimeEnvironment.getApplication();
        MessageCenterActivity.start(app);
        // start only fires an intent; building the activity from that intent keeps whatever extras
        // start put in.
        Intent intent = shadowOf(app).getNextStartedActivity();
        controller = Robolectric.buildActivity(MessageCenterActivity.class, intent).setup();
        final RecyclerView list = controller.get().findViewById(R.id.list_recyclerview);

        NoticeListRequest first = session.await(NoticeListRequest.class);
        assertEquals(0, ((MsgCenterProto.SVGetCommonSysNoticeListRequest) first.request).startIndex);
        ServerSession.idle();
        List<String> shown = shownTitles(list);
        assertTrue(shown.toString(), shown.size() > 0);
        assertEquals("通知25", shown.get(0));

        // The user scrolls to the end of the first page and lets go.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ServerSession.idle();
        assertTrue(shownTitles(list).contains("通知6"));
        // Reports the list going idle, as when a user lets go; that event is what asks for the
        // next page.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);

        NoticeListRequest next = session.await(NoticeListRequest.class);
        long startIndex = ((MsgCenterProto.SVGetCommonSysNoticeListRequest) next.request).startIndex;
        // Only a positive value is required, not exactly 20, so the check holds whichever offset
        // form the screen sends.
        assertTrue(startIndex > 0);
        ServerSession.idle();
        // Once the second page has arrived, a second scroll brings its last rows, notices 2 and 1,
        // on screen.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ServerSession.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shownTitles(list).contains("通知1");
            }
        }, "the last notice of the second page");
        assertTrue(shownTitles(list).contains("通知2"));
    }

    /** Titles of the notice rows on screen, top to bottom. */
    private static List<String> shownTitles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Only attached rows count, so titles off screen are missed; rows without the title view
        // are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.tv_message_title);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }
}
