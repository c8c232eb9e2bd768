/*
 * Drives the V2 answer screen for one book in pattern 1, which is handed to the activity as a
 * parcelable under "book". It checks that the book title and the three chapter labels appear and
 * that the outer pager has one page per chapter. Each page holds its own inner image pager, with
 * dots only when there is more than one image. The media list below follows the current outer
 * page, and its rows start the video screen. The test also covers collecting and the WeChat share,
 * then opens a second book to check that the media list empties on a page that has no answers.
 */
package com.belvelix.wsmh.ui.answer;

import static com.belvelix.wsmh.ui.answer.AnswerActivityTest.icon;
import static com.belvelix.wsmh.ui.answer.AnswerActivityTest.share;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belvelix.wsmh.AppTest;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.entity.response.BookEntity;
import com.belvelix.wsmh.ui.video.VideoActivity;
import com.belvelix.wsmh.wxapi.WXEntryActivity;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.Arrays;

import org.junit.Test;

public class AnswerV2ActivityTest extends AppTest {

    @Test
    public void chapterPagesMediaCollectAndShare() {
        login();
        // Gson fills only the fields named in the JSON; every other field of the entity keeps its
        // default value.
        BookEntity book = new Gson().fromJson("{\"id\":2,\"bookName\":\"一年级数学同步练习\",\"gradeName\":\"一年级\",\"pattern\":1}",
                BookEntity.class);
        AnswerV2Activity answer = start(AnswerV2Activity.class, new Intent(app(), AnswerV2Activity.class).putExtra("book", book));
        assertTrue(texts(answer).containsAll(Arrays.asList("一年级数学同步练习", "第1页", "第2-3页", "第4页", "收藏")));
        ViewPager pager = answer.findViewById(R.id.view_pager);
        // Three pages, one for each label checked above: "第1页", "第2-3页" and "第4页".
        assertEquals(3, pager.getAdapter().getCount());
        // Page 1 holds two answer images with a dot each, page 2 one image and no dots.
        ViewGroup first = (ViewGroup) pager.getChildAt(0), second = (ViewGroup) pager.getChildAt(1);
        assertEquals(2, ((ViewPager) first.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertEquals(View.VISIBLE, first.findViewById(R.id.magic_indicator).getVisibility());
        assertEquals(1, ((ViewPager) second.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertEquals(View.GONE, second.findViewById(R.id.magic_indicator).getVisibility());

        RecyclerView media = answer.findViewById(R.id.recycler_view);
        assertTrue(texts(media).containsAll(Arrays.asList("第1题讲解", "第2题讲解")));
        // Paging from index 0 to index 1 swaps the two explanations of chapter 1 for the single
        // one of chapter 2; the list is polled because it is refilled after the swipe.
        pager.setCurrentItem(1);
        waitFor(() -> texts(media).equals(Arrays.asList("第3题讲解")));
        // The first row of chapter 2 starts VideoActivity with its URL, its name, id 3 and type 1
        // as extras.
        media.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent video = nextStarted();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertTrue(video.getStringExtra("videoUrl").endsWith("files/video.mp4"));
        assertEquals("第3题讲解", video.getStringExtra("videoName"));
        assertEquals(3, video.getIntExtra("videoId", 0));
        assertEquals(1, video.getIntExtra("videoType", 0));
        // The third page has no explanations, so the list must end up empty and not still show
        // chapter 2's row.
        pager.setCurrentItem(2);
        waitFor(() -> texts(media).isEmpty());

        ImageView collect = answer.findViewById(R.id.collect);
        collect.performClick();
        // The icon changes to the collected drawable only once the collect request has completed,
        // so it is polled.
        waitFor(() -> icon(collect) == R.mipmap.ic_collected);
        SendMessageToWX.Req shared = share(answer);
        assertEquals("一年级数学同步练习", shared.message.title);
        // The description is the grade name followed by the book name: "一年级" + "一年级数学同步练习".
        assertEquals("一年级一年级数学同步练习", shared.message.description);
        // Once the WeChat entry activity has received the share, it finishes at once.
        assertTrue(startNext(WXEntryActivity.class).isFinishing());

        // A page without answers shows no media: those of the page before go.
        BookEntity other = new Gson().fromJson("{\"id\":4,\"bookName\":\"二年级数学同步练习\",\"pattern\":1}", BookEntity.class);
        AnswerV2Activity empty = start(AnswerV2Activity.class, new Intent(app(), AnswerV2Activity.class).putExtra("book", other));
        RecyclerView otherMedia = empty.findViewById(R.id.recycler_view);
        // The first page of the second book has exactly one explanation; its JSON has no
        // gradeName.
        assertEquals(Arrays.asList("第1题讲解"), texts(otherMedia));
        ((ViewPager) empty.findViewById(R.id.view_pager)).setCurrentItem(2);
        // settle runs the pending work from the page change before the list is checked once.
        settle();
        assertTrue(texts(otherMedia).isEmpty());
    }
}
