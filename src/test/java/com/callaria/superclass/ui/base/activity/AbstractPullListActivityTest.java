/*
 * Drives a concrete AbstractPullListActivity under Robolectric. WordsActivity builds its own
 * layout, a SimplePullRecyclerView with an empty view stacked over it, and its page loader answers
 * page n from the static pages list. Each test assigns pages before building the activity, because
 * the loader reads that field when it runs. Each test then settles the main looper so that the
 * first load and any delayed posts finish. Only then does it check the adapter count, the empty
 * view's visibility and the refresh header and footer types.
 */
package com.callaria.superclass.ui.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.callaria.superclass.ui.widget.LottieRefreshHeader;
import com.callaria.superclass.ui.widget.list.BaseRecyclerViewAdapter;
import com.callaria.superclass.ui.widget.list.SimplePullRecyclerView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AbstractPullListActivityTest {
    /**
     * Each row is a bare TextView, and binding writes getItem(position) into it, so the item count
     * is the only thing the tests read back.
     */
    public static class WordsAdapter extends BaseRecyclerViewAdapter<String> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is the smallest
            // holder that compiles.
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(getItem(position));
        }
    }

    /** A list screen whose pages are served from {@link #pages}. */
    public static class WordsActivity extends AbstractPullListActivity<String> {
        /**
         * Static so that a test can fill it before Robolectric creates the instance. It is shared
         * by every test in the JVM, so each test assigns it before building the activity.
         */
        static List<List<String>> pages;
        /**
         * Created inside getDisplayView, so it stays null until the base class has asked for the
         * display view.
         */
        View empty;

        @NonNull
        @Override
        public SimplePullRecyclerView<String> getDisplayView() {
            FrameLayout root = new FrameLayout(this);
            SimplePullRecyclerView<String> list = new SimplePullRecyclerView<>(this);
            empty = new TextView(this);
            root.addView(list);
            root.addView(empty);
            // The content view is set here, so it exists as soon as the base class requests the
            // display view.
            setContentView(root);
            // Pages are 1-based: page 1 reads pages.get(0). More pages are reported while page <
            // pages.size(), so with two pages, page 1 reports more and page 2 reports none. The
            // answer is given synchronously, inside the loader call.
            list.setPageLoader(page -> list.onLoadSuccess(page, pages.get(page - 1), page < pages.size()));
            return list;
        }

        @NonNull
        @Override
        public BaseRecyclerViewAdapter<String> adapterToDisplay() {
            return new WordsAdapter();
        }

        @Override
        public View getEmptyView() {
            return empty;
        }
    }

    private static void settle() {
        // Runs every main-looper task due within three seconds of fake time, which covers delayed
        // posts as well as immediate ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void firstPageLoadsOnCreateAndPullingUpAppendsTheNext() {
        WordsActivity.pages = List.of(List.of("a", "b"), List.of("c"));
        // setup() takes the activity through create, start and resume, and the test expects page 1
        // to load with no explicit refresh.
        WordsActivity activity = Robolectric.buildActivity(WordsActivity.class).setup().get();
        settle();
        assertEquals(2, activity.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.empty.getVisibility());
        assertTrue(activity.recyclerView.getRefreshFooter() instanceof ClassicsFooter);
        assertTrue(activity.recyclerView.getRefreshHeader() instanceof LottieRefreshHeader);

        // Asks for page 2, which pages holds as a single item, so the count goes from 2 to 3.
        activity.recyclerView.autoLoadMore();
        settle();
        assertEquals(3, activity.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyFirstPageShowsTheEmptyView() {
        // One empty page, so page 1 gives no items, and 1 < 1 reports no more pages.
        WordsActivity.pages = List.of(List.of());
        WordsActivity activity = Robolectric.buildActivity(WordsActivity.class).setup().get();
        settle();
        assertEquals(0, activity.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.empty.getVisibility());
    }
}
