package com.my.baby.tracker.billing;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.my.baby.tracker.R;
import com.my.baby.tracker.database.user.User;
import com.my.baby.tracker.database.user.UserRepository;
import com.my.baby.tracker.databinding.FragmentBillingProFirstBinding;

/**
 * Offers the pro upgrade. Upgrade and restore ask the billing service; only a paid answer makes
 * the user pro, otherwise the user is told that nothing was bought.
 */
public class ProActivity extends AppCompatActivity {
    private final BillingService mBillingService = new BillingService();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentBillingProFirstBinding binding = FragmentBillingProFirstBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.closeButton.setOnClickListener(v -> finish());
        binding.upgradeButton.setOnClickListener(v -> mBillingService.purchasePro(this::purchaseResult));
        binding.proRestore.setOnClickListener(v -> mBillingService.restorePurchases(this::purchaseResult));
    }

    private void purchaseResult(boolean paid) {
        if (paid) {
            User user = new User();
            user.mIsPro = true;
            UserRepository.getInstance(getApplication()).insert(user);
            finish();
        } else {
            Toast.makeText(this, R.string.billing_not_paid, Toast.LENGTH_LONG).show();
        }
    }
}
