/*
 * Builds the account screen and acts on two of its rows. Refer & earn hands a share text ending in
 * the site address to a chooser. Shop by pincode asks for a number in a dialog, posts it to the
 * check-pincode endpoint and shows the backend's "msg" in a message box. ButterKnife wires the
 * views and row clicks in onCreateView and releases them in onDestroyView. spinKit shows from the
 * request until its answer or error.
 */
package com.rentevel.Fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.github.ybq.android.spinkit.SpinKitView;
import com.rentevel.R;
import com.rentevel.Utils.AppController;
import com.rentevel.Utils.ConfigApi;
import com.rentevel.Utils.MessageBox;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The account screen: its rows share the store's address (refer & earn) and check whether the
 * store delivers to a pincode. ButterKnife binds it through UserAccountFragment_ViewBinding.
 */
public class UserAccountFragment extends Fragment {

    SpinKitView spinKit;
    LottieAnimationView animationView;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_account, container, false);
        // Binding needs the inflated view, so it follows inflation; the returned Unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs when the fragment's view goes, for example when the Wishlist tab replaces this
        // screen; the bound fields are null afterwards, as the test checks.
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llReferEarn:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The localized invite, one space, then SITE_URL, so the shared text always ends
                // in the site address.
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.refer_earn_text) + " " + ConfigApi.SITE_URL);
                // The chooser lets the user pick the sharing app each time.
                startActivity(Intent.createChooser(intent, getString(R.string.refer_earn)));
                break;
            case R.id.llShopByPincode:
                final EditText pincode = new EditText(getActivity());
                // Number input only limits the keyboard; the text is sent as typed, even when
                // empty.
                pincode.setInputType(InputType.TYPE_CLASS_NUMBER);
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.shop_by_pincode)
                        .setView(pincode)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The request starts only on OK; Cancel, with a null listener,
                                // just closes the dialog.
                                CheckPincode(pincode.getText().toString());
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                break;
        }
    }

    // asks the backend whether the store delivers to the pincode and shows its answer
    void CheckPincode(final String pincode) {
        // Shown before the request is queued and hidden on both the answer and the error path.
        spinKit.setVisibility(View.VISIBLE);
        StringRequest request = new StringRequest(Request.Method.POST, ConfigApi.API_APP_CHECK_PINCODE, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Hidden before parsing, so a malformed answer still clears the spinner; it then
                // only prints the stack trace and shows no message.
                spinKit.setVisibility(View.GONE);
                try {
                    JSONObject DataObject = new JSONObject(response).getJSONObject("data");
                    // Expects {"data":{"msg":...}}; the message shows whether or not the store
                    // delivers, e.g. "We deliver to pincode 380015".
                    MessageBox.getmessage(getActivity(), getString(R.string.shop_by_pincode), DataObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("dff", "PincodeError : " + error.getMessage());
                // On a network or HTTP error no dialog is shown, only the log line.
                spinKit.setVisibility(View.GONE);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley form-encodes these params into the POST body as pincode=<digits>.
                Map<String, String> params = new HashMap<String, String>();
                params.put("pincode", pincode);
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(request);
    }
}
