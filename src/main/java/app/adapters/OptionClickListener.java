/*
 * Handles a tap on one option row. It records the tapped position as the adapter's selectedIndex,
 * calls the adapter's d(), finds the tapped Category in the full list by id, and reports that
 * index to the adapter's listener. OptionsAdapter attaches kind 0 to the secondary text and kind 1
 * to the primary text; both kinds run the same steps.
 */
package app.adapters;

import android.view.View;

import model.Category;

import java.util.List;

public final class OptionClickListener implements View.OnClickListener {
    public final Category item;
    public final int kind;
    public final OptionsAdapter options;
    public final int position;

    public OptionClickListener(OptionsAdapter options, int position, Category category, int kind) {
        this.kind = kind;
        this.options = options;
        this.position = position;
        this.item = category;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                int selected = this.position;
                OptionsAdapter adapter = this.options;
                // selectedIndex stays a position in the current filtered items, because
                // OptionsAdapter.f compares it with the position it is binding.
                adapter.selectedIndex = selected;
                adapter.d();
                Category clicked = this.item;
                int index = 0;
                // A linear search by id over allItems, not items, so the reported index is valid
                // in the unfiltered list. Example: items [B, D] filtered from [A, B, C, D];
                // tapping D at position 1 reports 3. If no id matches, the index is -1.
                while (true) {
                    List list = adapter.allItems;
                    if (index >= list.size()) {
                        index = -1;
                        break;
                    } else if (clicked.id.equals(((Category) list.get(index)).id)) {
                        break;
                    } else {
                        index++;
                    }
                }
                adapter.listener.onItemSelected(index);
                return;
            default:
                int selectedPosition = this.position;
                OptionsAdapter optionsAdapter = this.options;
                optionsAdapter.selectedIndex = selectedPosition;
                optionsAdapter.d();
                Category category = this.item;
                int matchIndex = 0;
                while (true) {
                    List allItems = optionsAdapter.allItems;
                    if (matchIndex >= allItems.size()) {
                        matchIndex = -1;
                        break;
                    } else if (category.id.equals(((Category) allItems.get(matchIndex)).id)) {
                        break;
                    } else {
                        matchIndex++;
                    }
                }
                optionsAdapter.listener.onItemSelected(matchIndex);
                return;
        }
    }
}
