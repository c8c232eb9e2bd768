/*
 * Checks SearchActivity's search by keyboard action, by search button and by history tag, with
 * history kept in the database through SearchHistoryEntityDao. A seeded word shows under the
 * history heading, and empty input gives a toast from either trigger. A search replaces the
 * history with results, and repeating a word raises its count; a search with no hits still records
 * the word. Clearing the field brings back the history tags in insertion order. A tag searches its
 * word, and a result row opens AnswerV2Activity with its book.
 */
package com.belvelix.wsmh.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belvelix.wsmh.AppTest;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.app.AppApplication;
import com.belvelix.wsmh.entity.db.SearchHistoryEntity;
import com.belvelix.wsmh.entity.db.SearchHistoryEntityDao;
import com.belvelix.wsmh.entity.response.BookEntity;
import com.belvelix.wsmh.ui.answer.AnswerV2Activity;

import java.util.Arrays;

import org.junit.Test;

public class SearchActivityTest extends AppTest {

    @Test
    public void searchesByKeyboardButtonAndTagKeepingHistory() {
        login();
        SearchHistoryEntityDao history = ((AppApplication) app()).getDaoSession().getSearchHistoryEntityDao();
        // a word searched before
        history.insert(new SearchHistoryEntity(null, "数学", 1));
        SearchActivity search = start(SearchActivity.class);
        assertTrue(texts(search).containsAll(Arrays.asList("搜索历史", "数学")));
        // The third child of topLayout is the search button.
        View button = ((ViewGroup) search.findViewById(R.id.topLayout)).getChildAt(2);
        button.performClick();
        assertEquals("请输入关键字", lastToast());

        EditText edit = search.findViewById(R.id.searchEdit);
        // The keyboard's done action on an empty field gives the same toast as the button.
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("请输入关键字", lastToast());
        edit.setText("语文");
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        frames();
        waitFor(() -> texts(search).contains("四年级语文练习册（单元版）"));
        // While results show, the history heading is hidden.
        assertFalse(texts(search).contains("搜索历史"));
        assertTrue(texts(search).containsAll(Arrays.asList("一年级语文练习册", "二年级语文练习册", "四年级语文练习册")));
        button.performClick();
        frames();
        // 语文 was searched once by keyboard and once by button, so its single row has count 2.
        assertEquals(2, history.queryBuilder().where(SearchHistoryEntityDao.Properties.Word.eq("语文")).unique().getSearchCount());
        edit.setText("");
        button.performClick();
        assertEquals("请输入关键字", lastToast());
        // Empty searches add no rows, so only 数学 and 语文 exist.
        assertEquals(2, history.count());

        edit.setText("物理");
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        frames();
        // 物理 finds nothing but is still recorded, as its tag below shows.
        waitFor(() -> texts(search).contains("暂时无搜索结果"));
        edit.setText("");
        // Emptying the field brings the history view back.
        frames();
        // The tag container is the second child of the history label's parent.
        ViewGroup tags = (ViewGroup) ((ViewGroup) search.findViewById(R.id.historyLabel).getParent()).getChildAt(1);
        assertEquals(Arrays.asList("数学", "语文", "物理"), texts(tags));

        tags.getChildAt(0).performClick();
        frames();
        waitFor(() -> texts(search).contains("三年级数学同步练习"));
        // Searching by tag leaves the count for 数学 at 1.
        assertEquals(1, history.queryBuilder().where(SearchHistoryEntityDao.Properties.Word.eq("数学")).unique().getSearchCount());
        ViewGroup refresh = search.findViewById(R.id.refreshView);
        // The result list is found by type among refreshView's children rather than by index.
        for (int i = 0; i < refresh.getChildCount(); i++) {
            if (refresh.getChildAt(i) instanceof RecyclerView) {
                ((RecyclerView) refresh.getChildAt(i)).findViewHolderForAdapterPosition(0).itemView.performClick();
            }
        }
        Intent answers = nextStarted();
        assertEquals(AnswerV2Activity.class.getName(), answers.getComponent().getClassName());
        // The first result for 数学 carries book id 2.
        assertEquals(2L, (long) answers.<BookEntity>getParcelableExtra("book").getId());

        ((ViewGroup) search.findViewById(R.id.topLayout)).getChildAt(0).performClick();
        // Clicking topLayout's first child must finish the activity.
        assertTrue(search.isFinishing());
    }
}
