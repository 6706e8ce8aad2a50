/*
 * Checks that each bottom tab places its own fragment in the container, including the return to
 * the first tab after the others.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertTrue;

import com.zcxcb.qwert.zxb.R;

import org.junit.Test;

import tai.mengzhu.circle.fragment.HomeFragment;
import tai.mengzhu.circle.fragment.Tab2Fragment;
import tai.mengzhu.circle.fragment.Tab3Fragment;

public class MainActivityTest extends AppTest {

    @Test
    public void eachTabShowsItsFragment() {
        assertTrue(shown() instanceof HomeFragment);
        tap(main.findViewById(R.id.tab_2));
        assertTrue(shown() instanceof Tab2Fragment);
        tap(main.findViewById(R.id.tab_3));
        assertTrue(shown() instanceof Tab3Fragment);
        tap(main.findViewById(R.id.tab_1));
        assertTrue(shown() instanceof HomeFragment);
    }

    private Object shown() {
        // Reads whatever fragment now occupies R.id.container; tap() has run the looper, so the
        // tab's transaction has been committed by then.
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
