package com.callaria.superclass.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.callaria.superclass.router.event.OnLiveVideoExitEvent;
import com.callaria.superclass.router.service.IntentServiceImpl;
import com.callaria.superclass.ui.databinding.ActivityMainBinding;
import com.google.android.material.tabs.TabLayout;
import com.valdenix.tab.data.TabEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * The main page: a bottom tab bar over the home content. Subclasses give the tabs; a tab to
 * select can come with the starting intent (by tag, else by index). Registered on EventBus while
 * created.
 */
public abstract class BaseMainActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener {
    protected ActivityMainBinding binding;
    protected final MainPosterManager mPosterManager = new MainPosterManager();
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), new MainActivityInsetsListener(this));
        initView();
        EventBus.getDefault().register(this);
        selectTabFrom(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        selectTabFrom(intent);
    }

    /** Builds one tab per entity of loadDefaultTabData, tagged with its entity. */
    protected void initView() {
        binding.tabLayout.addOnTabSelectedListener(this);
        for (TabEntity entity : loadDefaultTabData(this)) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(entity.getTitle()).setTag(entity));
        }
    }

    protected abstract List<TabEntity> loadDefaultTabData(Context context);

    private void selectTabFrom(Intent intent) {
        if (intent == null) return;
        String tag = intent.getStringExtra(IntentServiceImpl.EXTRA_TAB_TAG);
        if (tag != null || intent.hasExtra(IntentServiceImpl.EXTRA_TAB_INDEX)) {
            // after the tabs are laid out
            handler.post(new MainActivityDelayedTask(this, tag, intent.getIntExtra(IntentServiceImpl.EXTRA_TAB_INDEX, 0)));
        }
    }

    /** Selects the tab whose flag is named tag, else the tab at index. */
    static void handleDelayedTask(BaseMainActivity activity, String tag, int index) {
        if (activity.isFinishing() || activity.isDestroyed()) return;
        TabLayout tabs = activity.binding.tabLayout;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            if (tag != null && tab.getTag() instanceof TabEntity && tag.equals(((TabEntity) tab.getTag()).getTabFlag().name())) {
                tab.select();
                return;
            }
        }
        TabLayout.Tab tab = tabs.getTabAt(index);
        if (tab != null) tab.select();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveVideoExit(OnLiveVideoExitEvent event) {
        handler.post(new MainActivityExitTask(this, event));
    }

    /** Back from a live or video page: the main page shows its first tab again. */
    static void handleLiveVideoExit(BaseMainActivity activity, OnLiveVideoExitEvent event) {
        handleDelayedTask(activity, null, 0);
    }

    /** The content is laid out inside the system bars. */
    static WindowInsetsCompat applyWindowInsets(BaseMainActivity activity, View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return WindowInsetsCompat.CONSUMED;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
