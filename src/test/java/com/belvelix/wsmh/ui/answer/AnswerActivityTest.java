/*
 * Drives AnswerActivity through the app against the server. The first test opens a book from the
 * home list, checks its three answer pages, collects the book, checks that the collected label
 * also shows in the list beneath, shares it through the menu, then reopens the book and uncollects
 * it. The second test covers a start with no book extra, a collect refused because nobody is
 * logged in, and a book id the server rejects. share wraps the app's IWXAPI so the sent request
 * can be inspected while the call still reaches the real api.
 */
package com.belvelix.wsmh.ui.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belvelix.wsmh.AppTest;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.app.AppApplication;
import com.belvelix.wsmh.entity.response.BookEntity;
import com.belvelix.wsmh.ui.main.HomeActivity;
import com.belvelix.wsmh.wxapi.WXEntryActivity;
import com.google.gson.Gson;
import com.lxj.xpopup.photoview.PhotoView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.Test;

import stubs.server.StartApp;

public class AnswerActivityTest extends AppTest {

    @Test
    public void answersCollectFollowsListAndShares() {
        // Login and grade are set before HomeActivity starts, so its first load already uses them.
        login();
        repository().setGradeId(1);
        repository().setGradeName("一年级");
        HomeActivity home = start(HomeActivity.class);
        RecyclerView list = find(home, RecyclerView.class);
        // Position 1 is the book row that the rest of the test uses; the click asks for
        // AnswerActivity, which startNext then launches.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        AnswerActivity answer = startNext(AnswerActivity.class);
        // Title, page numbers 1 to 3 and the 收藏 label must all be on screen.
        assertTrue(texts(answer).containsAll(Arrays.asList("一年级语文练习册", "1", "2", "3", "收藏")));
        ViewPager pager = answer.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        // Each page is a PhotoView, one per answer image, and there are three of them here.
        assertTrue(pager.getChildAt(0) instanceof PhotoView);

        ImageView collect = answer.findViewById(R.id.collect);
        collect.performClick();
        // The collect result arrives from background work, so this waits for the ic_collected icon
        // and then settles for the list to update.
        waitFor(() -> icon(collect) == R.mipmap.ic_collected);
        settle();
        assertTrue(texts(answer).contains("已收藏"));
        // The home list, still alive underneath, reflects the collected state as well.
        assertTrue(texts(list).contains("已收藏"));
        SendMessageToWX.Req shared = share(answer);
        assertEquals("一年级语文练习册", shared.message.title);
        // The share description is the grade name followed by the book name.
        assertEquals("一年级一年级语文练习册", shared.message.description);
        // The share leads to WXEntryActivity, which is already finishing once started.
        assertTrue(startNext(WXEntryActivity.class).isFinishing());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // A new AnswerActivity for the same row already shows the book as collected.
        AnswerActivity again = startNext(AnswerActivity.class);
        assertTrue(texts(again).contains("已收藏"));
        ImageView uncollect = again.findViewById(R.id.collect);
        uncollect.performClick();
        waitFor(() -> icon(uncollect) == R.mipmap.ic_collect_nomal);
        settle();
        // After uncollecting, the label disappears from the home list too.
        assertFalse(texts(list).contains("已收藏"));
    }

    @Test
    public void missingBookAndRefusedCollect() {
        // Started without a book extra, the activity toasts 参数错误 and finishes before loading
        // anything.
        Activity none = start(AnswerActivity.class);
        assertEquals("参数错误", lastToast());
        assertTrue(none.isFinishing());

        // Nobody is logged in: the server refuses the collection and the icon stays.
        BookEntity book = new Gson().fromJson("{\"id\":1,\"bookName\":\"一年级语文练习册\"}", BookEntity.class);
        // The extra is a Gson-built BookEntity with only id and bookName set.
        Activity answer = start(AnswerActivity.class, new Intent(app(), AnswerActivity.class).putExtra("book", book));
        ImageView collect = answer.findViewById(R.id.collect);
        collect.performClick();
        waitFor(() -> "用户不存在".equals(lastToast()));
        // After the refusal the icon keeps ic_collect_nomal and no 加载中 text is left on screen.
        assertEquals(R.mipmap.ic_collect_nomal, icon(collect));
        assertFalse(texts(answer).contains("加载中"));

        // A book the server does not know: its message shows and the loading bar goes.
        Activity unknown = start(AnswerActivity.class, new Intent(app(), AnswerActivity.class)
                .putExtra("book", new Gson().fromJson("{\"id\":99,\"bookName\":\"未知\"}", BookEntity.class)));
        assertEquals("书籍不存在", lastToast());
        assertEquals(View.GONE, unknown.findViewById(R.id.loading).getVisibility());
    }

    static int icon(ImageView view) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so icons compare
        // by id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Shares to a WeChat friend through the menu; returns the message the WeChat stand-in got. */
    static SendMessageToWX.Req share(Activity activity) {
        AppApplication app = (AppApplication) activity.getApplication();
        IWXAPI real = app.wxApi;
        // A one-element array lets the handler lambda store the request it sees.
        SendMessageToWX.Req[] sent = new SendMessageToWX.Req[1];
        // The Proxy records the sendReq argument and forwards every call to the real api, so the
        // share still goes through.
        app.wxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class[]{IWXAPI.class}, (p, m, a) -> {
            if (m.getName().equals("sendReq")) sent[0] = (SendMessageToWX.Req) a[0];
            return m.invoke(real, a);
        });
        activity.findViewById(R.id.share).performClick();
        View content = activity.findViewById(android.R.id.content);
        // The share menu counts as open once its 朋友圈 entry appears in the content view.
        assertTrue(StartApp.texts(content).contains("朋友圈"));
        click(content, "微信好友");
        // The session scene shows that the 微信好友 entry chose the direct-chat target.
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent[0].scene);
        return sent[0];
    }
}
