/*
 * Shows the growth form for weight, length and head size and wires it to the activity-scoped
 * AddGrowthViewModel. Each field is prefilled once from the view model's current value and then
 * forwards every edit to it. The view model answers with an input state whose error ids and
 * completeness drive the field errors and the save button, and saving stores the entry and leaves
 * the screen.
 */
package com.my.baby.tracker.home.add.growth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.my.baby.tracker.databinding.FragmentAddGrowthBinding;
import com.my.baby.tracker.ui.AfterTextChangedWatcher;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.function.Consumer;

/**
 * Form for a growth entry. The view model is shared with the opening screen, which calls add() or
 * edit() on it first.
 */
public class AddGrowthFragment extends Fragment {
    private FragmentAddGrowthBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAddGrowthBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the host activity, so this is the same instance that add() or edit() prepared
        // before the screen was shown.
        AddGrowthViewModel viewModel = new ViewModelProvider(requireActivity()).get(AddGrowthViewModel.class);

        // getValue() is read once here; later changes to these values do not reach the fields.
        setupInput(binding.growthWeight, viewModel.getWeight().getValue(), viewModel::weightChanged);
        setupInput(binding.growthSize, viewModel.getSize().getValue(), viewModel::sizeChanged);
        setupInput(binding.growthHead, viewModel.getHeadSize().getValue(), viewModel::headSizeChanged);

        viewModel.getInputErrorState().observe(getViewLifecycleOwner(), state -> {
            binding.growthWeight.setError(state.getWeightError() == null ? null : getString(state.getWeightError()));
            binding.growthSize.setError(state.getSizeError() == null ? null : getString(state.getSizeError()));
            binding.growthHead.setError(state.getHeadError() == null ? null : getString(state.getHeadError()));
            // Save is clickable only while the state reports complete input.
            binding.actionButton.setEnabled(state.isComplete());
        });

        binding.actionButton.setOnClickListener(v -> {
            viewModel.save();
            getParentFragmentManager().popBackStack();
        });
        binding.toolbar.setNavigationOnClickListener(v -> getParentFragmentManager().popBackStack());
    }

    /**
     * Shows an edited value (values not entered are left empty), then reports every change.
     */
    private void setupInput(TextInputLayout layout, Float value, Consumer<String> changed) {
        EditText editText = layout.getEditText();
        // Null, zero or negative values leave the field empty, so a new form shows blanks instead
        // of 0.
        if (value != null && value > 0) {
            // Rounded half up to two decimals, trailing zeros dropped, no exponent: 3.456 shows as
            // 3.46, 4.0 as 4, and 40.0 as 40 rather than 4E+1.
            editText.setText(new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
        }
        // Added after setText, so the prefilled text is not reported back as a change.
        editText.addTextChangedListener(new AfterTextChangedWatcher(changed));
    }
}
