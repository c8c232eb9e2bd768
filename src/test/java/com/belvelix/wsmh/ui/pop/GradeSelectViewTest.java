/*
 * Follows the grade picker, GradeSelectView, through HomeActivity. With no grade stored, the
 * picker opens by itself over the answer tab, listing the server's four grades with none ticked.
 * Picking one stores its id and name and closes the picker. Opened from the video tab's label, the
 * picker shows the stored grade ticked. A new pick there updates the video label, the answer tab's
 * label and its book list. waitForPicker polls the window until the picker's list has four
 * children, and rows reads each row's texts.
 */
package com.belvelix.wsmh.ui.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvelix.wsmh.AppTest;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.databinding.FragmentAnswerBinding;
import com.belvelix.wsmh.ui.main.HomeActivity;
import com.belvelix.wsmh.ui.main.fragment.AnswerViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class GradeSelectViewTest extends AppTest {

    @Test
    public void opensWithoutGradeTicksStoredAndPickUpdatesTabs() {
        login();
        HomeActivity home = start(HomeActivity.class);
        // no grade stored: the answer tab opens the picker with the server's grades, none ticked
        RecyclerView grades = waitForPicker(home);
        assertEquals(Arrays.asList("一年级", "二年级", "三年级", "四年级"), rows(grades));
        // Position 1 is the second grade, stored with id 2 and name 二年级.
        grades.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
        assertEquals(2, (int) repository().getGradeId());
        assertEquals("二年级", repository().getGradeName());
        // After a pick, the picker is gone from the window.
        assertTrue(find(home, GradeSelectView.class) == null);

        ViewGroup tabs = home.findViewById(R.id.pager_bottom_tab);
        tabs.getChildAt(1).performClick();
        settle();
        ViewGroup videoTab = (ViewGroup) home.getSupportFragmentManager().findFragmentByTag("1").getView();
        TextView videoLabel = (TextView) ((ViewGroup) videoTab.getChildAt(0)).getChildAt(0);
        assertEquals("二年级", videoLabel.getText().toString());
        videoLabel.performClick();
        grades = waitForPicker(home);
        // The tick is a separate text in its row, so the joined text of the stored grade's row
        // becomes "二年级✓".
        assertEquals(Arrays.asList("一年级", "二年级✓", "三年级", "四年级"), rows(grades));
        grades.findViewHolderForAdapterPosition(2).itemView.performClick();
        settle();
        assertEquals("三年级", videoLabel.getText().toString());

        FragmentAnswerBinding answer = DataBindingUtil.getBinding(home.getSupportFragmentManager().findFragmentByTag("0").getView());
        AnswerViewModel.BookAdapter books = answer.getViewModel().adapter;
        // The answer tab reloads its books for the new grade: two books, the first starting with
        // 三年级.
        waitFor(() -> books.getData().size() == 2 && books.getData().get(0).getBookName().startsWith("三年级"));
        // The grade label is the first child of the row that holds nickName.
        assertEquals("三年级", ((TextView) ((ViewGroup) answer.nickName.getParent()).getChildAt(0)).getText().toString());
    }

    private RecyclerView waitForPicker(HomeActivity home) {
        // The picker must exist and have all four grade rows bound before its list is returned;
        // finding the view alone is not enough.
        waitFor(() -> find(home, GradeSelectView.class) != null
                && ((RecyclerView) find(home, GradeSelectView.class).findViewById(R.id.recycler_view)).getChildCount() == 4);
        return find(home, GradeSelectView.class).findViewById(R.id.recycler_view);
    }

    /** Each row's texts: the grade, then the tick where it shows. */
    private List<String> rows(RecyclerView grades) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < grades.getChildCount(); i++) {
            // Joining with "" gives, for example, "一年级" for an unticked row.
            rows.add(String.join("", texts(grades.getChildAt(i))));
        }
        return rows;
    }
}
