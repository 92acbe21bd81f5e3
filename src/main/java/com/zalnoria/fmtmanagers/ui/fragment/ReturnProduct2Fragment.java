package com.zalnoria.fmtmanagers.ui.fragment;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.pelmenix.feature.core.ui.toolbar.AppToolbarNavAction;
import com.pelmenix.zoom.android.mobile.R;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.adapters.ReturnProductAdapter;
import com.zalnoria.fmtmanagers.android.databinding.FragmentReturnProduct2Binding;
import com.zalnoria.fmtmanagers.android.fmtmodel.Contracts;
import com.zalnoria.fmtmanagers.android.fmtmodel.InvoicedProducts;
import com.zalnoria.fmtmanagers.android.fmtmodel.PickListModel;
import com.zalnoria.fmtmanagers.android.model.IdDescModel;
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient;
import com.zalnoria.fmtmanagers.android.task.ClientListener;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentproduct.Product;
import com.zalnoria.fmtmanagers.widgets.searchablespinner.SearchableItem;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Step 2 of the return form: products from the outlet's invoices (1032) are added with a contract
 * (1033), a price type (1031) and a quantity; the form with the step 1 values is sent with 1034.
 */
public class ReturnProduct2Fragment extends BaseFragment implements ClientListener {

    private static final String ARG_CAUSE = "CAUSE_OF_RETURN";
    private static final String ARG_DATE = "DATE";
    private static final String ARG_DESCRIPTION = "DESCRIPTION";

    EditText quantity;
    Button sendForm;
    final ArrayList<Product> productList = new ArrayList<>();
    ReturnProductAdapter returnProductAdapter;

    private FragmentReturnProduct2Binding binding;
    private Unregistrar keyboardUnregistrar;
    private final List<Contracts> contracts = new ArrayList<>();
    private final List<PickListModel> priceTypes = new ArrayList<>();
    private final List<com.zalnoria.fmtmanagers.android.fmtmodel.Product> invoicedProducts = new ArrayList<>();

    public static ReturnProduct2Fragment newInstance(String causeOfReturn, String date, String description) {
        ReturnProduct2Fragment fragment = new ReturnProduct2Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_CAUSE, causeOfReturn);
        args.putString(ARG_DATE, date);
        args.putString(ARG_DESCRIPTION, description);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_return_product2;
    }

    @Override
    public void initViews() {
        binding = FragmentReturnProduct2Binding.bind(mFrameLayout.getChildAt(0));
        quantity = binding.quantity;
        sendForm = binding.sendForm;
        binding.products.setLayoutManager(new LinearLayoutManager(getActivity()));
        returnProductAdapter = new ReturnProductAdapter(productList, new ItemDeleteListener(this));
        binding.products.setAdapter(returnProductAdapter);
    }

    @Override
    public void bindEvents() {
        binding.toolbar.lockTitleMarginUpdate().setTitle(getStringById(R.string.returnProductForm2))
                .setFirstNavAction(AppToolbarNavAction.Back.INSTANCE, this::onBackButtonClickListener).unlockTitleMarginUpdate();
        quantity.setOnFocusChangeListener(new QuantityFocusChangeListener(this));
        mFrameLayout.setFocusableInTouchMode(true);
        mFrameLayout.requestFocus();
        mFrameLayout.setOnKeyListener(new BackKeyListener(this));
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(requireActivity(), new KeyboardVisibilityListener(this));
        binding.next.setOnClickListener(v -> addProduct());
        sendForm.setOnClickListener(v -> send());
    }

    @Override
    public void defineObjects() {
        String lang = configManager.getPrefSelectedLanguage();
        JsonObject account = new JsonObject();
        account.addProperty("AccountId", GlobalValues.outletId);
        execute(Constant.PRICE_TYPE_REQUEST, lang);
        execute(Constant.INVOICED_PRODUCTS_REQUEST, account.toString());
        execute(Constant.CONTRACTS_OF_ACCOUNT_REQUEST, account.toString());
    }

    @Override
    public void setViewProps() {
        binding.contractLabel.setText(getStringById(R.string.contract));
        quantity.setHint(getStringById(R.string.EnterQuantity));
        binding.productSpinner.setNothingSelectedText(getStringById(R.string.SelectAProduct));
        setSendEnabled(false);
        showContracts();
        showPriceTypes();
    }

    @Override
    public void updateFragment() {
    }

    private void execute(int id, String param) {
        CCiServiceClient client = new CCiServiceClient(getActivity(), this, id, true);
        AsyncTaskInstrumentation.execute((AsyncTask) client, param);
    }

    private void setSendEnabled(boolean enabled) {
        sendForm.setEnabled(enabled);
        sendForm.setAlpha(enabled ? 1f : 0.4f);
        sendForm.setClickable(enabled);
    }

    private void showContracts() {
        List<String> labels = new ArrayList<>();
        labels.add(getStringById(R.string.SelectAContract));
        for (Contracts contract : contracts) labels.add(contract.getName());
        binding.contractSpinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, labels));
    }

    private void showPriceTypes() {
        List<String> labels = new ArrayList<>();
        labels.add(getStringById(R.string.SelectPriceType));
        for (PickListModel priceType : priceTypes) labels.add(priceType.getPicklistLabel());
        binding.priceTypeSpinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, labels));
    }

    private void showProducts() {
        List<SearchableItem> items = new ArrayList<>();
        for (int i = 0; i < invoicedProducts.size(); i++) {
            com.zalnoria.fmtmanagers.android.fmtmodel.Product product = invoicedProducts.get(i);
            items.add(new SearchableItem(i, product.getArticleNumber() + " - " + product.getName()));
        }
        binding.productSpinner.setItems(items);
    }

    private void addProduct() {
        int contractPosition = binding.contractSpinner.getSelectedItemPosition();
        int priceTypePosition = binding.priceTypeSpinner.getSelectedItemPosition();
        SearchableItem selected = binding.productSpinner.getSelectedSearchableItem();
        String quantityText = quantity.getText().toString().trim();
        if (contractPosition <= 0) {
            toast(R.string.contractMandatory);
        } else if (priceTypePosition <= 0) {
            toast(R.string.priceTypeMandatory);
        } else if (selected == null) {
            toast(R.string.productMandatory);
        } else if (quantityText.isEmpty()) {
            toast(R.string.quantityMandatory);
        } else {
            int count;
            try {
                count = Integer.parseInt(quantityText);
            } catch (NumberFormatException e) {
                count = 0;
            }
            if (count <= 0) {
                toast(R.string.quantityError);
                return;
            }
            com.zalnoria.fmtmanagers.android.fmtmodel.Product invoiced = invoicedProducts.get((int) selected.getId());
            String contractId = contracts.get(contractPosition - 1).getId();
            PickListModel priceType = priceTypes.get(priceTypePosition - 1);
            for (Product added : productList) {
                if (added.getArticleNumber().equals(invoiced.getArticleNumber()) && added.getContract().equals(contractId)
                        && added.getPriceType().getId().equals(priceType.getPicklistValue())) {
                    toast(R.string.product_Same_Parameters);
                    return;
                }
            }
            Product product = new Product();
            product.setProduct(invoiced);
            product.setArticleNumber(invoiced.getArticleNumber());
            product.setContract(contractId);
            product.setPriceType(new IdDescModel(priceType.getPicklistValue(), priceType.getPicklistLabel()));
            product.setQuantity(count);
            productList.add(product);
            returnProductAdapter.notifyDataSetChanged();
            quantity.setText("");
            setSendEnabled(true);
        }
    }

    private void send() {
        if (productList.isEmpty()) {
            toast(R.string.ReturnProduct2CompleteFormError);
            return;
        }
        Bundle args = requireArguments();
        JsonObject body = new JsonObject();
        body.addProperty("AccountId", GlobalValues.outletId);
        body.addProperty("CauseOfReturn", args.getString(ARG_CAUSE));
        body.addProperty("Date", args.getString(ARG_DATE));
        body.addProperty("Description", args.getString(ARG_DESCRIPTION));
        JsonArray items = new JsonArray();
        for (Product product : productList) {
            JsonObject item = new JsonObject();
            item.addProperty("ArticleNumber", product.getArticleNumber());
            item.addProperty("Contract", product.getContract());
            item.addProperty("PriceType", product.getPriceType().getId());
            item.addProperty("CaseQuantity", product.getQuantity());
            items.add(item);
        }
        body.add("SalesOrderItems", items);
        execute(Constant.ADD_RETURN_PRODUCT_REQUEST, body.toString());
    }

    private void toast(int message) {
        Toast.makeText(requireContext(), getStringById(message), Toast.LENGTH_SHORT).show();
    }

    /** Asks before leaving step 2, since the added products are lost. */
    void onBackButtonClickListener() {
        new AlertDialog.Builder(requireActivity())
                .setMessage(getStringById(R.string.ReturnProductBackButtonAlert))
                .setPositiveButton(getStringById(R.string.OK), (dialog, which) -> requireActivity().getSupportFragmentManager().popBackStack())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void onResponse(Call call, Object response, int id) {
        if (binding == null) return;
        switch (id) {
            case Constant.PRICE_TYPE_REQUEST:
                priceTypes.clear();
                priceTypes.addAll((List<PickListModel>) response);
                showPriceTypes();
                break;
            case Constant.INVOICED_PRODUCTS_REQUEST:
                invoicedProducts.clear();
                if (((InvoicedProducts) response).getProducts() != null) invoicedProducts.addAll(((InvoicedProducts) response).getProducts());
                showProducts();
                break;
            case Constant.CONTRACTS_OF_ACCOUNT_REQUEST:
                contracts.clear();
                if (((InvoicedProducts) response).getContracts() != null) contracts.addAll(((InvoicedProducts) response).getContracts());
                showContracts();
                break;
            case Constant.ADD_RETURN_PRODUCT_REQUEST:
                InvoicedProducts result = (InvoicedProducts) response;
                if (result.getIsSuccess()) {
                    toast(R.string.ReturnProductFormSuccessMessage);
                    requireActivity().finish();
                } else {
                    showErrorDialogNotRedirectLogin(result.getMessage());
                }
                break;
        }
    }

    @Override
    public void onFailure(Call call, Throwable error, int id) {
        showErrorDialogNotRedirectLogin(error == null ? "" : error.getMessage());
    }

    @Override
    public void onDestroyView() {
        if (keyboardUnregistrar != null) keyboardUnregistrar.unregister();
        super.onDestroyView();
        binding = null;
    }
}
