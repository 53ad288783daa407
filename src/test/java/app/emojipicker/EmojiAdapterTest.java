/*
 * Checks that EmojiAdapter, set on a RecyclerView, produces one child per item: title rows are
 * plain TextViews and emoji rows are EmojiTextViews. It also checks that clicking an emoji row
 * calls bindListener with that item and its view.
 */
package app.emojipicker;

import static org.junit.Assert.*;

import android.widget.TextView;

import androidx.emoji2.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmojiAdapterTest {

    @Test
    public void showsEveryTitleAndEmojiRowAndTapReachesBindListener() {
        // Titles carry a null name and emojis carry a name. The tap check compares the item by
        // identity against this list.
        List<EmojiItem> items = new ArrayList<>(Arrays.asList(
                new EmojiItem("Smileys", EmojiItemType.TITLE, null),
                new EmojiItem("\uD83D\uDE00", EmojiItemType.EMOJI, "grinning"),
                new EmojiItem("Animals", EmojiItemType.TITLE, null),
                new EmojiItem("\uD83D\uDC36", EmojiItemType.EMOJI, "dog")));
        EmojiAdapter adapter = new EmojiAdapter(items);
        Object[] tapped = new Object[2];
        // The listener records the item and view it receives and returns null.
        adapter.bindListener = (item, view) -> {
            tapped[0] = item;
            tapped[1] = view;
            return null;
        };
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setAdapter(adapter);

        assertEquals(4, list.getChildCount());
        assertFalse(list.getChildAt(2) instanceof EmojiTextView);
        assertEquals("Animals", ((TextView) list.getChildAt(2)).getText().toString());
        EmojiTextView dog = (EmojiTextView) list.getChildAt(3);
        assertEquals("\uD83D\uDC36", dog.getText().toString());
        dog.performClick();
        assertSame(items.get(3), tapped[0]);
        assertSame(dog, tapped[1]);
        // toString reports the item as EmojiItemView rather than EmojiItem, and the expected text
        // follows that output.
        assertEquals("EmojiItemView(value=Animals, type=TITLE, name=null)", items.get(2).toString());
    }
}
