/*
 * Checks the answer tab inside Home. The user's grade is stored before Home starts, and the test
 * waits for both first-grade books and the red-packet info. It checks the grade and name labels,
 * the book titles, and that load-more ends after one page. The two book rows must open different
 * answer screens, each with the tapped book. The search and feedback buttons must open their
 * screens.
 */
package com.belvelix.wsmh.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvelix.wsmh.AppTest;
import com.belvelix.wsmh.app.Constant;
import com.belvelix.wsmh.databinding.FragmentAnswerBinding;
import com.belvelix.wsmh.entity.response.BookEntity;
import com.belvelix.wsmh.ui.answer.AnswerActivity;
import com.belvelix.wsmh.ui.answer.AnswerV2Activity;
import com.belvelix.wsmh.ui.feedback.CreateFeedBackActivity;
import com.belvelix.wsmh.ui.main.HomeActivity;
import com.belvelix.wsmh.ui.search.SearchActivity;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import java.util.Arrays;

import org.junit.Test;

public class AnswerFragmentTest extends AppTest {

    @Test
    public void showsUserGradeBooksAndOpensScreens() {
        login();
        // The grade is stored before Home starts, so the fragment's first load is for first grade.
        repository().setGradeId(1);
        repository().setGradeName("一年级");
        HomeActivity home = start(HomeActivity.class);
        FragmentAnswerBinding binding = DataBindingUtil.getBinding(home.getSupportFragmentManager().findFragmentByTag("0").getView());
        AnswerViewModel.BookAdapter adapter = binding.getViewModel().adapter;
        // The books and the red-packet info arrive separately, so both are awaited together.
        waitFor(() -> adapter.getData().size() == 2 && Constant.redPacketActiveInfoEntity != null);
        // The grade label is the first child of the view group that holds the nickname.
        assertEquals("一年级", ((TextView) ((ViewGroup) binding.nickName.getParent()).getChildAt(0)).getText().toString());
        assertEquals(repository().getUserName(), binding.nickName.getText().toString());
        assertTrue(texts(home).containsAll(Arrays.asList("一年级语文练习册", "一年级数学同步练习")));
        assertEquals(LoadMoreStatus.End, adapter.getLoadMoreModule().getLoadMoreStatus());
        // The active red-packet info reports a count of 3.
        assertEquals(3, Constant.redPacketActiveInfoEntity.getZaichaiCount());

        // The book list is the first child of the loading view's parent.
        RecyclerView list = (RecyclerView) ((ViewGroup) binding.loading.getParent()).getChildAt(0);
        Class<?>[] opens = {AnswerActivity.class, AnswerV2Activity.class};
        for (int i = 0; i < 2; i++) {
            // Data index i is at adapter position i + 1, because one row comes before the books;
            // the first book opens AnswerActivity and the second AnswerV2Activity.
            list.findViewHolderForAdapterPosition(i + 1).itemView.performClick();
            Intent intent = nextStarted();
            assertEquals(opens[i].getName(), intent.getComponent().getClassName());
            assertEquals(adapter.getData().get(i).getId(), intent.<BookEntity>getParcelableExtra("book").getId());
        }
        binding.bookNameSearch.performClick();
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());
        binding.feedback.performClick();
        assertEquals(CreateFeedBackActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
