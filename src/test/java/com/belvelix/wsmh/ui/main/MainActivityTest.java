/*
 * Drives the book list screen for a logged-in user. The screen shows the user's name and loads the
 * sample's eight books in a single page. A row opens AnswerActivity with that book. Choosing a
 * grade in the popup stores it and reloads the list with only that grade's books. The feedback,
 * search and name entries each start their own screen.
 */
package com.belvelix.wsmh.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvelix.wsmh.AppTest;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.entity.response.BookEntity;
import com.belvelix.wsmh.ui.answer.AnswerActivity;
import com.belvelix.wsmh.ui.feedback.CreateFeedBackActivity;
import com.belvelix.wsmh.ui.mime.MimeActivity;
import com.belvelix.wsmh.ui.search.SearchActivity;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import org.junit.Test;

public class MainActivityTest extends AppTest {

    @Test
    public void listsBooksPicksGradeAndOpensScreens() {
        login();
        MainActivity main = start(MainActivity.class);
        View root = main.getWindow().getDecorView();
        assertTrue(texts(main).contains(repository().getUserName()));
        RecyclerView list = find(root, RecyclerView.class);
        // The cast gives access to the data and the load-more module.
        MainViewModel.BookAdapter adapter = (MainViewModel.BookAdapter) list.getAdapter();
        // The sample's 8 books fit one page of 20, so load-more ends.
        assertEquals(8, adapter.getData().size());
        // Eight books fit in a page of 20, so load-more ends after the first request.
        assertEquals(LoadMoreStatus.End, adapter.getLoadMoreModule().getLoadMoreStatus());

        click(root, adapter.getData().get(1).getBookName());
        Intent answers = nextStarted();
        assertEquals(AnswerActivity.class.getName(), answers.getComponent().getClassName());
        // The book passed in the intent has the same id as the tapped second row.
        assertEquals(adapter.getData().get(1).getId(), ((BookEntity) answers.getParcelableExtra("book")).getId());

        // "未设置" labels the grade while none is chosen; the click returns that TextView, so its
        // text can be checked later.
        TextView grade = click(root, "未设置");
        settle();
        ViewGroup content = main.findViewById(android.R.id.content);
        // The grade picker is the last child added to the content view, so the search is limited
        // to it.
        click(content.getChildAt(content.getChildCount() - 1), "二年级");
        settle();
        assertEquals("二年级", grade.getText().toString());
        assertEquals("二年级", repository().getGradeName());
        // The reload happens after the grade is stored, so the list is polled until it holds
        // exactly the two second-grade books.
        waitFor(() -> adapter.getData().size() == 2 && adapter.getData().stream().allMatch(b -> "二年级".equals(b.getGradeName())));

        click(root, "意见反馈");
        assertEquals(CreateFeedBackActivity.class.getName(), nextStarted().getComponent().getClassName());
        main.findViewById(R.id.book_name_search).performClick();
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(root, repository().getUserName());
        assertEquals(MimeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
