/*
 * Builds the picker page from the static spec the caller set: a list of display names over the
 * matching media rows, and a done button. A tap goes to pick, which changes the selected uris, and
 * returnSelection hands them back as RESULT_OK and closes the page. items and the list's names are
 * filled in step, so a list position indexes the matching Item.
 */
package com.callaria.superclass.gtpicker.ui;

import android.app.Activity;
import android.database.Cursor;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.callaria.superclass.gtpicker.filter.Filter;
import com.callaria.superclass.gtpicker.internal.entity.IncapableCause;
import com.callaria.superclass.gtpicker.internal.entity.Item;
import com.callaria.superclass.gtpicker.utils.Matisse;
import com.callaria.superclass.gtpicker.utils.MimeType;

import java.util.ArrayList;
import java.util.List;

/**
 * The album picker: the media store's images and videos of the chosen types, newest first. A tap
 * picks an item that no filter refuses (a refusal shows its cause), a second tap unpicks it; the pick
 * goes back as Matisse.EXTRA_RESULT_SELECTION at "完成", or once it holds maxSelectable items.
 */
public class GtPickerActivity extends Activity {
    /**
     * Parallel to the adapter's names: index i of both lists is the same row.
     */
    private final List<Item> items = new ArrayList<>();
    /**
     * The content uris of picked items, in the order picked; this list itself goes into the
     * result.
     */
    private final ArrayList<Uri> selected = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SelectionCreator.forResult sets this just before the activity starts.
        Matisse.SelectionSpec spec = Matisse.SelectionSpec.current;
        List<String> names = new ArrayList<>();
        // The projection's order fixes the column indexes 0 to 4 read below.
        try (Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE,
                        MediaStore.MediaColumns.SIZE, MediaStore.Video.VideoColumns.DURATION,
                        MediaStore.MediaColumns.DISPLAY_NAME},
                null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            // A null cursor leaves the list empty.
            while (cursor != null && cursor.moveToNext()) {
                Item item = new Item(cursor.getLong(0), cursor.getString(1), cursor.getLong(2), cursor.getLong(3));
                // A row whose mime type matches none of the spec's types is skipped, together with
                // its name.
                if (accepts(spec, item.mimeType)) {
                    items.add(item);
                    names.add(cursor.getString(4));
                }
            }
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> pick(spec, items.get(position)));
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> {
            // Done with nothing picked does nothing, and the page stays open.
            if (!selected.isEmpty()) {
                returnSelection();
            }
        });
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 lets the list take all the space above the button.
        page.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        page.addView(done);
        setContentView(page);
        if (spec.title != null && !spec.title.isEmpty()) {
            setTitle(spec.title);
        }
    }

    /**
     * The match is on the exact string, so a row typed image/jpg is not accepted by JPEG's
     * image/jpeg.
     */
    private static boolean accepts(Matisse.SelectionSpec spec, String mimeType) {
        for (MimeType type : spec.mimeTypes) {
            if (type.mimeTypeName.equals(mimeType)) {
                return true;
            }
        }
        return false;
    }

    /** Unpicks a picked item, else picks it unless a filter refuses it; returns when the pick is full. */
    public void pick(Matisse.SelectionSpec spec, Item item) {
        // Uri equality finds the item's uri if it was already picked, so a second tap only unpicks
        // it.
        if (selected.remove(item.getContentUri())) {
            return;
        }
        // Filters run in the order they were added, and the first cause stops the pick and shows
        // its message.
        for (Filter filter : spec.filters) {
            IncapableCause cause = filter.filter(this, item);
            if (cause != null) {
                Toast.makeText(this, cause.message, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        selected.add(item.getContentUri());
        // With the default maxSelectable of 1, the first accepted tap returns at once; with 3, the
        // third does.
        if (selected.size() >= spec.maxSelectable) {
            returnSelection();
        }
    }

    private void returnSelection() {
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, selected));
        finish();
    }
}
