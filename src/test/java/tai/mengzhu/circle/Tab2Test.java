/*
 * Opens the second tab's region picture and checks that the list screen it starts is titled 美洲影视
 * and holds exactly three 美国 videos. A tapped row must then open the player under that row's name.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.zcxcb.qwert.zxb.R;

import org.junit.Test;

import tai.mengzhu.circle.activty.MoreVideoActivity;
import tai.mengzhu.circle.activty.SimplePlayer;
import tai.mengzhu.circle.adapter.MoreVideoAdapter;

public class Tab2Test extends AppTest {

    @Test
    public void regionPictureListsItsCountryAndPlays() {
        tap(main.findViewById(R.id.tab_2));
        tap(main.findViewById(R.id.content_2_2));
        MoreVideoActivity more = next(MoreVideoActivity.class);
        assertEquals("美洲影视", title(more));
        MoreVideoAdapter adapter = (MoreVideoAdapter) ((RecyclerView) more.findViewById(R.id.content)).getAdapter();
        // Three rows, all of country 美国, so the screen must list that country only.
        assertEquals(3, adapter.getItemCount());
        for (int i = 0; i < 3; i++) assertEquals("美国", adapter.getItem(i).country);
        tapRow(more, R.id.content, 2);
        // The expected title is read from the adapter's row 2, the one just tapped.
        assertEquals(adapter.getItem(2).name, title(next(SimplePlayer.class)));
    }
}
