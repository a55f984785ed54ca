/*
 * Holds the choosing and sending shared by the release pages. setupChoices builds the class chips,
 * then clicks the starting chip, which runs choose. choose marks that one chip selected, tells the
 * subclass, and when the class's label group changes it clears the chosen labels and asks
 * LabelViewModel for the new labels. showLabels rebuilds the toggle chips, and each tap adds a
 * label to or removes it from chosenLabels. release adds classId and the joined label ids to the
 * page's fields and sends them; a code-0 answer closes the page. Subclasses must call setupChoices
 * before release can run, because classify is null until then.
 */
package com.example.wygxw.ui.release;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.example.wygxw.R;
import com.example.wygxw.base.BaseActivity;
import com.example.wygxw.bean.Classify;
import com.example.wygxw.bean.Label;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.ui.widget.FlowLayout;
import com.example.wygxw.utils.DensityUtils;
import com.example.wygxw.utils.ToastUtils;
import com.example.wygxw.viewmodel.LabelViewModel;
import com.example.wygxw.viewmodel.ReleaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.example.wygxw.utils.SignUtils.signed;

/**
 * What the release pages share: class chips (one chosen), the chips of the labels that go with the
 * chosen class (any number chosen; the label row is hidden while there are none), and sending the
 * release, which closes the page once the server has taken it. The pages are opened signed in.
 */
public abstract class BaseReleaseActivity extends BaseActivity {
    /**
     * Set only by choose; read by release and by subclasses.
     */
    Classify classify;    //  选择的分类
    /**
     * Owned by the subclass and passed in; cleared here whenever the label group changes.
     */
    private List<Label> chosenLabels;
    private FlowLayout labelFlow;
    private View labelLayout;
    /**
     * Label group whose labels are shown; starts at 0 and decides in choose whether labels must be
     * reloaded.
     */
    private int labelClassId;
    /**
     * Reused map, cleared before each request so only classId is sent.
     */
    private final Map<String, Object> labelParams = new HashMap<>();
    /**
     * Kept as fields so every observe call registers the same observer instance.
     */
    private final Observer<ResponseObject<List<Label>>> labelObserver = this::showLabels;
    private final Observer<ResponseObject<Object>> releaseObserver = this::onReleased;

    /**
     * The class whose labels go with classify.
     */
    abstract int labelClassId(Classify classify);

    /**
     * Told of each class chosen, the starting one too.
     */
    void onClassifyChosen(Classify classify) {
    }

    /**
     * Shows classifies as chips in classifyFlow and chooses the one with id chosenId (else the
     * first); labels chosen are kept in chosenLabels.
     */
    void setupChoices(List<Classify> classifies, int chosenId, FlowLayout classifyFlow, FlowLayout labelFlow,
                      View labelLayout, List<Label> chosenLabels) {
        this.labelFlow = labelFlow;
        this.labelLayout = labelLayout;
        this.chosenLabels = chosenLabels;
        View chosen = null;
        for (Classify item : classifies) {
            View chip = addChip(classifyFlow, item.getName());
            chip.setOnClickListener(v -> choose(item, v));
            // The first chip is the fallback, and a later id match replaces it; for ids 3, 4, 5
            // with chosenId 0, chip 3 stays chosen.
            if (chosen == null || item.getId() == chosenId) {
                chosen = chip;
            }
        }
        // Running the click listener gives the starting state the same path as a tap, including
        // onClassifyChosen and the label load.
        chosen.performClick();
    }

    private void choose(Classify item, View chip) {
        ViewGroup chips = (ViewGroup) chip.getParent();
        for (int i = 0; i < chips.getChildCount(); i++) {
            // Keeps single selection: only the tapped chip ends up selected.
            chips.getChildAt(i).setSelected(chips.getChildAt(i) == chip);
        }
        classify = item;
        onClassifyChosen(item);
        // Labels reload only when the group changes, so on the nickname page, where every class
        // maps to 2, switching classes keeps the chosen labels.
        if (labelClassId(item) != labelClassId) {
            labelClassId = labelClassId(item);
            // The old group's labels can no longer apply, so the chosen labels and chips are
            // dropped and the row is hidden until an answer arrives.
            chosenLabels.clear();
            labelFlow.removeAllViews();
            labelLayout.setVisibility(View.GONE);
            labelParams.clear();
            labelParams.put("classId", labelClassId);
            new ViewModelProvider(this).get(LabelViewModel.class).getLabelList(signed(labelParams)).observe(this, labelObserver);
        }
    }

    private void showLabels(ResponseObject<List<Label>> answer) {
        // A failed answer, or one with null data, is treated as no labels, which hides the row.
        List<Label> labels = answer.getCode() == 0 && answer.getData() != null ? answer.getData() : new ArrayList<>();
        // The answer for a class chosen before, come after the one for this class, is not shown.
        if (!labels.isEmpty() && labels.get(0).getClassifyId() != labelClassId) {
            return;
        }
        // Replaces the chips wholesale; earlier selections show as unselected and chosenLabels is
        // not rebuilt from them.
        labelFlow.removeAllViews();
        labelLayout.setVisibility(labels.isEmpty() ? View.GONE : View.VISIBLE);
        for (Label label : labels) {
            addChip(labelFlow, label.getName()).setOnClickListener(v -> {
                // A chip's selected state is the only record of whether its label is in
                // chosenLabels, so the two flip together.
                v.setSelected(!v.isSelected());
                if (v.isSelected()) {
                    chosenLabels.add(label);
                } else {
                    // Removes the first element equal to label, which is the object this chip
                    // added.
                    chosenLabels.remove(label);
                }
            });
        }
    }

    private View addChip(FlowLayout flow, String name) {
        TextView chip = new TextView(this);
        chip.setText(name);
        chip.setTextSize(13);
        chip.setBackgroundResource(R.drawable.item_select_bg);
        // Padding and margins are given in dp and converted to pixels for this screen's density.
        int horizontalPadding = DensityUtils.dp2px(this, 12);
        int verticalPadding = DensityUtils.dp2px(this, 5);
        chip.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Right and bottom margins space the chips within and between the flow's rows.
        layoutParams.rightMargin = layoutParams.bottomMargin = DensityUtils.dp2px(this, 8);
        flow.addView(chip, layoutParams);
        return chip;
    }

    /**
     * Releases params (the page's content fields) in the chosen class with the chosen labels.
     */
    void release(ReleaseViewModel releaseViewModel, Map<String, Object> params) {
        // Ids keep the order the labels were tapped; for example, 7 then 12 gives "7,12", and no
        // labels gives an empty string.
        List<Integer> labelIds = new ArrayList<>();
        for (Label label : chosenLabels) {
            labelIds.add(label.getId());
        }
        // classify is non-null here only if setupChoices has already run.
        params.put("classId", classify.getId());
        params.put("labelIds", TextUtils.join(",", labelIds));
        releaseViewModel.release(signed(params)).observe(this, releaseObserver);
    }

    private void onReleased(ResponseObject<Object> answer) {
        ToastUtils.show(this, answer.getMessage());
        // The server's message is shown either way, and only code 0 closes the page.
        if (answer.getCode() == 0) {
            finish();
        }
    }
}
