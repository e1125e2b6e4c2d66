/*
 * Shows the user's wishlist in a two-column grid and lets items be removed from it. onCreateView
 * inflates the layout, creates the Shared helper and an empty list, and starts the load. The
 * load's reply fills mWishList and attaches a WishListAdapter that reports taps back through
 * itemClicked. A tap on the remove label sends a removal request to the same endpoint, and its
 * reply removes the item through the adapter. Both requests use one retry policy and the app-wide
 * request queue.
 */
package com.rentevel.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.rentevel.Activity.DashboardActivity;
import com.rentevel.Adapter.WishListAdapter;
import com.rentevel.Pojo.ProductListModelClass;
import com.rentevel.R;
import com.rentevel.Utils.AppController;
import com.rentevel.Utils.ConfigApi;
import com.rentevel.Utils.ItemClickListener;
import com.rentevel.Utils.MessageBox;
import com.rentevel.Utils.Shared;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WishLitstFragment extends Fragment implements ItemClickListener {

    private Context mContext;
    private ArrayList<ProductListModelClass> mWishList;
    private WishListAdapter adapter;
    private Shared shared;

    RecyclerView listWish;
    TextView no_record_found;

    /**
     * Milliseconds per attempt, so 100000 is 100 seconds; the same policy object is given to both
     * requests below.
     */
    int socketTimeout = 100000;
    RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

    public WishLitstFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_wish_litst, container, false);

        // The activity is the context for Shared, the adapter and the progress dialog.
        mContext = getActivity();
        shared = new Shared(mContext);
        // Starts empty on each view creation, and the load only appends to it, so the list holds
        // just this load's items.
        mWishList = new ArrayList<>();
        ButterKnife.bind(rootView);
        listWish = rootView.findViewById(R.id.listWish);
        no_record_found = rootView.findViewById(R.id.no_record_found);
        // The request is asynchronous, so the grid stays empty until the reply arrives.
        AppWishList();
        return rootView;
    }


    /**
     * Loads the wishlist by POSTing flag 1 to the wishlist endpoint. The shared loading animation
     * is shown here and hidden when the reply comes or the request fails.
     */
    void AppWishList() {


        // animationView is a static field of DashboardActivity, so that activity must have set it
        // before this load starts.
        DashboardActivity.animationView.setVisibility(View.VISIBLE);
        StringRequest strReq = new StringRequest(Request.Method.POST, ConfigApi.API_APP_WISHLIST,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        DashboardActivity.animationView.setVisibility(View.GONE);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // success picks the branch: 1 fills the grid, 0 shows the empty
                            // message, and any other value changes nothing on screen. A missing
                            // key throws JSONException, which is only printed.
                            int flag = jsonObject.getInt("success");
                            if (flag == 1) {
                                no_record_found.setVisibility(View.GONE);
                                JSONArray dataObj = jsonObject.getJSONArray("data");

                                if (dataObj.length() > 0) {

                                    for (int i = 0; i < dataObj.length(); i++) {
                                        JSONObject wishlistObject = dataObj.getJSONObject(i);
                                        ProductListModelClass plmc = new ProductListModelClass();
                                        // getString throws if any of the five keys is missing, so
                                        // one bad item ends the loop and skips the adapter setup
                                        // below.
                                        plmc.setName(wishlistObject.getString("name"));
                                        plmc.setId(wishlistObject.getString("id"));
                                        plmc.setPrice(wishlistObject.getString("price"));
                                        plmc.setSprice(wishlistObject.getString("sprice"));
                                        plmc.setImage(wishlistObject.getString("image"));
                                        mWishList.add(plmc);

                                    }
                                }

                                // The adapter is built even when data is empty, so in that case
                                // the grid is empty while no_record_found stays hidden.
                                adapter = new WishListAdapter(mContext, mWishList);
                                RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(mContext, 2);
                                listWish.setLayoutManager(mLayoutManager);
                                listWish.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                // Taps on an item's views come back to itemClicked with the
                                // adapter position.
                                adapter.setClickListener(WishLitstFragment.this);
                            } else if (flag == 0) {
                                no_record_found.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("dff", "FeesDetailsError : " + error.getMessage());
                // On failure only the animation is hidden; the list and the empty message stay as
                // they were.
                DashboardActivity.animationView.setVisibility(View.GONE);
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                // flag 1 asks for the list; user_id is added only when logged in, so a guest
                // request carries the flag alone.
                params.put("flag", "1");
                if (shared.isLoggedIn()) {
                    params.put("user_id", shared.getUserID());
                }
                return params;
            }
        };

        strReq.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(strReq);
    }

    @Override
    public void itemClicked(View view, int position) {
        // position comes from the adapter, which was built on mWishList, so it indexes this same
        // list.
        ProductListModelClass plmc = mWishList.get(position);
        // Only taps on the remove label act here; other views in the item are ignored.
        if (view.getId() == R.id.small_label_remove_wishlist) {
            RemoveWishList(plmc.getId(), position);
        }

    }

    // removes a product from the wishlist
    void RemoveWishList(String prod_id, int posi) {
        // Uses the same endpoint as the load with flag 3 plus prod_id. posi is the position
        // captured when the remove label was tapped; the reply removes that item wherever it is then.
        final ProductListModelClass plmc = mWishList.get(posi);
        // The dialog shows until a reply or an error arrives; both paths dismiss it.
        final ProgressDialog pDialog = new ProgressDialog(mContext);
        pDialog.setMessage("Loading wait...");
        pDialog.show();
        StringRequest request = new StringRequest(Request.Method.POST, ConfigApi.API_APP_WISHLIST, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                VolleyLog.d("Card", "BannerCard: " + response);
                pDialog.dismiss();
                try {

                    JSONObject jsonObject = new JSONObject(response);
                    int flag = jsonObject.getInt("success");
                    // data is read as an object before the flag check, so a reply without it
                    // throws and neither branch runs, though the dialog is already dismissed.
                    JSONObject DataObject = jsonObject.getJSONObject("data");
                    if (flag == 1) {

                        MessageBox.getmessage(mContext, "Wishlist", DataObject.getString("msg"));
                        // indexOf compares with equals against the item captured at tap time; if
                        // nothing matches it returns -1, which is passed to removeAt as is.
                        adapter.removeAt(mWishList.indexOf(plmc));
                        // The empty message returns only when the adapter reports no items left.
                        if (adapter.getItemCount() == 0) {
                            no_record_found.setVisibility(View.VISIBLE);
                        }
                    } else if (flag == 0) {

                        // A guest sees no message on failure; the dialog has still been dismissed.
                        if (shared.isLoggedIn()) {
                            MessageBox.getmessage(mContext, "Wishlist", DataObject.getString("msg"));
                        }
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("dff", "FeesDetailsError : " + error.getMessage());
                pDialog.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                // flag 3 selects removal on the shared endpoint; prod_id is sent whether or not
                // the user is logged in.
                params.put("flag", "3");
                if (shared.isLoggedIn()) {
                    params.put("user_id", shared.getUserID());
                }
                params.put("prod_id", prod_id);
                return params;
            }
        };
        request.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(request);
    }
}
