/*
 * Hosts a web view for the doctor tool pages together with a search box that offers live
 * suggestions. onAttach stores the host activity, and onCreateView runs init, which wires the
 * views and loads the start page. Each page load goes through CustomWebViewClient, which sets
 * suggType from the URL path and shows or hides the search bar. Touching the box enters suggestion
 * mode, and typing sends an AsyncNetWorkTask whose JSON result lands in onSuccess and fills the
 * list. Picking an item or pressing Enter runs gotoSearch, which loads a result page. suggType,
 * isSuggShow and task are shared by all these steps.
 */
package com.evrovan.zhongyibang.doctor.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenmerix.doctor.activities.DoctorEntryActivity;
import com.evrovan.zhongyibang.doctor.adapter.DefaultSuggAdapter;
import com.zenmerix.doctor.async.AsyncNetWorkTask;
import com.zenmerix.doctor.callback.JSCallback;
import com.evrovan.zhongyibang.doctor.callback.MSZYResponseCallBack;
import com.zenmerix.doctor.callback.ResponseCallBack;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.javascript.JSInvoker;
import com.evrovan.zhongyibang.doctor.models.DefaultSugg;
import com.zenmerix.doctor.utils.DefaultGsonUtil;
import com.zenmerix.doctor.widgets.CustomWebView;
import com.zenmerix.doctor.R;

import java.net.URLEncoder;
import java.util.ArrayList;

public class DocotrToolFragment extends Fragment implements JSCallback, ResponseCallBack {

	public static final int SUGGCASE = 0;

	public static final int SUGGMEDICINE = 1;
	
	public static final int SUGGPOINT = 2;
	
	/**
	 * -1 means no tool page has matched yet; onTextChanged and gotoSearch both return early while
	 * it stays -1.
	 */
	private int suggType = -1;

	/**
	 * Set in onAttach and needed by init for the adapter and the input method manager, so it must
	 * be assigned before onCreateView runs.
	 */
	private DoctorEntryActivity activity;

	private CustomWebView mWebView;

	private View mProgressBar;

	private RelativeLayout mProgressBarContainer;

	private TextView mTitleBar;

	private RelativeLayout mSearchContainer;

	private Button mQuitBtn;

	private ImageButton mBack;

	private ImageButton mDelete;

	private EditText mSearchQuery;

	private ListView mSugg;

	/**
	 * True only between showSugg and gotoSearch or gotoQuit; while false, typing sends no
	 * suggestion request.
	 */
	private boolean isSuggShow;

	private ArrayList<DefaultSugg> suggs;

	private DefaultSuggAdapter adapter;

	private InputMethodManager imm;

	/**
	 * Holds the latest suggestion request so it can be stopped before a newer one starts or when
	 * the query empties.
	 */
	private AsyncNetWorkTask task;

	@Override
	public void JSCallback(int requestCode, Object... obj) {
	}

	// 接收回调成功
	@Override
	public void onSuccess(Object data, int requestCode) {
		// Reads the "content" array and turns each element into a DefaultSugg, defaulting a
		// missing keyword or type to "". requestCode is not checked. For example, a two-element
		// array gives a visible two-row list, and an empty array hides the list.
		if (data != null) {
			JsonObject json = (JsonObject) data;
			suggs.clear();
			JsonArray array = json.get("content").getAsJsonArray();
			for (JsonElement element : array) {
				json = element.getAsJsonObject();
				String content = DefaultGsonUtil.getAsString(json, "keyword","");
				String type = DefaultGsonUtil.getAsString(json, "type","");
				DefaultSugg sugg = new DefaultSugg(content, type);
				suggs.add(sugg);
			}
			adapter.notifyDataSetChanged();
			if (suggs.size() > 0) {
				mSugg.setVisibility(View.VISIBLE);
			} else {
				mSugg.setVisibility(View.GONE);
			}
		}
	}

	// 接收回调失败
	@Override
	public void onFailure(Throwable t, int requestCode) {

	}

	/**
	 * Inflates the layout and hands it to init, which also loads the first page.
	 */
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.tool_fragment, container,
				false);
		init(layout);
		return layout;
	}

	@SuppressLint("JavascriptInterface")
	private void init(View v) {
		mWebView = (CustomWebView) v.findViewById(R.id.webview);
		mBack = (ImageButton) v.findViewById(R.id.back);
		mBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				back();
			}

		});
		mBack.setVisibility(View.GONE);
		mProgressBarContainer = (RelativeLayout) v
				.findViewById(R.id.progress_r1);
		mProgressBar = v.findViewById(R.id.progress_bar);
		mTitleBar = (TextView) v.findViewById(R.id.title);
		mSearchContainer = (RelativeLayout) v
				.findViewById(R.id.search_container);
		mSearchQuery = (EditText) v.findViewById(R.id.searchquery);
		mSearchQuery.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				boolean handled = false;
				if ((event.getAction() == KeyEvent.ACTION_DOWN)
						&& (keyCode == KeyEvent.KEYCODE_ENTER)) {
					if (mSearchQuery.getText() != null) {
						String query = mSearchQuery.getText().toString();
						gotoSearch(query);
					}
					handled = true;
				}
				return handled;
			}

		});
		mSearchQuery.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Enters suggestion mode only on the first press. Returning false still lets the
				// EditText take focus and place the cursor.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (!isSuggShow) {
						showSugg();
					}
				}
				return false;
			}

		});
		mSearchQuery.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Outside suggestion mode, such as when onPageStarted clears the text after a
				// search, this block does nothing.
				if (isSuggShow) {
					String sugUrl = BaseConfigration.SUGGHOST;
					if (suggType == SUGGCASE) {
						sugUrl += "&reqtype=zyb_case_suggestion";
					} else if (suggType == SUGGMEDICINE){
						sugUrl += "&reqtype=zyb_drug_suggestion";
					} else if (suggType == SUGGPOINT){
						sugUrl += "&reqtype=zyb_point_suggestion";
					} else {
						return;
					}
					if (s != null) {
						String query = s.toString();
						// An empty query stops any pending request and clears the list, so a late
						// reply cannot show stale rows.
						if ("".equals(query)) {
							if (task != null) {
								task.setStopped(true);
							}
							mDelete.setVisibility(View.GONE);
							if (mSugg.isShown()) {
								suggs.clear();
								adapter.notifyDataSetChanged();
								mSugg.setVisibility(View.GONE);
							}
						} else {
							mDelete.setVisibility(View.VISIBLE);
							if (task != null) {
								task.setStopped(true);
							}
							// The query is URL-encoded, so "a b" is sent as "&querystr=a+b".
							// Encoding errors are swallowed, and no request is made when one
							// occurs.
							try {
								sugUrl += "&querystr="
										+ URLEncoder
												.encode(query, "utf-8");
								task = new AsyncNetWorkTask(
										new MSZYResponseCallBack(
												DocotrToolFragment.this),
										sugUrl,
										0,
										suggType);
								task.execute();
							} catch (Throwable e) {

							}
						}
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// Enter with a non-empty query starts a search. Enter is consumed even when the box is
		// empty, which keeps it out of the text.
		mSearchQuery.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				boolean handled = false;
				if ((event.getAction() == KeyEvent.ACTION_DOWN)
						&& (keyCode == KeyEvent.KEYCODE_ENTER)) {
					if (mSearchQuery.getText() != null
							&& !""
									.equals(mSearchQuery.getText()
											.toString())) {
						String query = mSearchQuery.getText().toString();
						gotoSearch(query);
					}
					handled = true;
				}
				return handled;
			}

		});

		// Clearing the text triggers onTextChanged, which hides this button and the list.
		mDelete = (ImageButton) v.findViewById(R.id.delete);
		mDelete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mSearchQuery.setText("");
			}

		});
		mWebView.init(mProgressBarContainer, mProgressBar, mTitleBar);
		mWebView.setWebViewClient(new CustomWebViewClient(this));
		//发给web server的附加信息
		String UserAgent=mWebView.getSettings().getUserAgentString();
		// Appends " zhongyibang doctor " plus VERSION to the default user agent, so the web server
		// can tell requests from this app.
		mWebView.getSettings().setUserAgentString(UserAgent+" "+"zhongyibang doctor "+ BaseConfigration.VERSION);
		// 需要将 mWebView.getSettings().setJavaScriptEnabled(true);
		// 若不设置将无法与前端用js交互
		mWebView.addJavascriptInterface(new JSInvoker(this, mWebView),
				"JSInvoker");
		// The uid is appended to the start page URL, the same way every search URL built in
		// gotoSearch ends with it.
		mWebView.loadUrl(BaseConfigration.PAGE + "&uid="
				+ BaseConfigration.UID);
		mQuitBtn = (Button) v.findViewById(R.id.search);
		mQuitBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				gotoQuit();
			}

		});
		mSugg = (ListView) v.findViewById(R.id.sugg);
		mSugg.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Guards against a tap on a row after the list was cleared but before the view
				// redrew.
				if (position < suggs.size()) {
					DefaultSugg sugg = suggs.get(position);
					String content = sugg.getContent();
					gotoSearch(content);
				}
			}

		});
		suggs = new ArrayList<DefaultSugg>();
		// The adapter shares the suggs list, so each change must be followed by
		// notifyDataSetChanged.
		adapter = new DefaultSuggAdapter(suggs, activity);
		mSugg.setAdapter(adapter);
		imm = (InputMethodManager) activity.getApplicationContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	/**
	 * Leaves suggestion mode without searching. It empties the list, hides the quit button and
	 * brings the web view back.
	 */
	private void gotoQuit() {
		isSuggShow = false;
		suggs.clear();
		adapter.notifyDataSetChanged();
		mSugg.setVisibility(View.GONE);
		mQuitBtn.setVisibility(View.GONE);
		mWebView.setVisibility(View.VISIBLE);
		imm.hideSoftInputFromWindow(mSearchQuery.getWindowToken(), 0);
	}

	/**
	 * Builds the result URL from the current suggType. For example, with SUGGCASE and "cold" it
	 * loads CASEHOST + "&tag=cold&uid=" + UID. With no type set, the suggestions are hidden but
	 * nothing loads and the keyboard stays open.
	 */
	private void gotoSearch(String s) {
		if (s != null) {
			isSuggShow = false;
			if (task != null) {
				task.setStopped(true);
			}
			mSugg.setVisibility(View.GONE);
			mQuitBtn.setVisibility(View.GONE);
			mWebView.setVisibility(View.VISIBLE);
			try {
				s = URLEncoder.encode(s, "utf-8");
				String url = "";
				if (suggType == SUGGCASE) {
					url = BaseConfigration.CASEHOST + "&tag=" + s + "&uid="
							+ BaseConfigration.UID;
				} else if (suggType == SUGGMEDICINE) {
					url = BaseConfigration.DRUGHOST + "&query=" + s + "&uid="
							+ BaseConfigration.UID;
				} else if (suggType == SUGGPOINT) {
					url = BaseConfigration.POINTHOST + "&id=" + s + "&uid="
							+ BaseConfigration.UID;
				} else {
					return;
				}
				mWebView.loadUrl(url);
				imm.hideSoftInputFromWindow(mSearchQuery.getWindowToken(), 0);
			} catch (Throwable e) {

			}
		}
	}
	
	/**
	 * Swaps the web view for the suggestion area. The list itself stays hidden until onSuccess has
	 * rows.
	 */
	private void showSugg() {
		isSuggShow = true;
		mQuitBtn.setVisibility(View.VISIBLE);
		mWebView.setVisibility(View.GONE);
	}
	
	/**
	 * Called by CustomWebViewClient whenever a page starts loading, so the type always follows the
	 * current page.
	 */
	public void setSuggType(int type) {
		suggType = type;
	}

	public DocotrToolFragment() {

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = (DoctorEntryActivity) activity;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	/**
	 * 在工具发生后退事件时处理页面展示
	 */
	public void back() {
		// Hides the keyboard, then steps back in the web view history, finishing the activity only
		// when there is no history left.
		if (activity != null) {
			imm.hideSoftInputFromWindow(mSearchQuery.getWindowToken(), 0);
			if (mWebView.canGoBack()) {
				mWebView.goBack();
			} else {
				activity.finish();
			}
		}
	}

	/**
	 * Static nested client that holds the fragment and reaches directly into its private views.
	 */
	private static class CustomWebViewClient extends WebViewClient {

		private DocotrToolFragment toolFragment;

		private static final String CASE = "/case/index";

		private static final String MEDICINE = "/medicine/label";
		
		private static final String POINT = "/point/index";

		public CustomWebViewClient(DocotrToolFragment fg) {
			this.toolFragment = fg;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			// Network images stay blocked from page start until onPageFinished unblocks them.
			toolFragment.mWebView.getSettings().setBlockNetworkImage(true);

			// Clearing the query resets the delete button and the suggestions for the new page.
			toolFragment.mSearchQuery.setText("");
			toolFragment.mSugg.setVisibility(View.GONE);
			toolFragment.mDelete.setVisibility(View.GONE);
			toolFragment.mWebView.setVisibility(View.VISIBLE);
			// URLs are matched by substring in the order case, medicine, point, and the first
			// match wins. Any other page, including the local error page, hides the search bar and
			// keeps the previous suggType.
			if (url.indexOf(CASE) != -1) {
				toolFragment.mSearchContainer.setVisibility(View.VISIBLE);
				toolFragment.mSearchQuery.setHint("请输入疾病分类");
				toolFragment.setSuggType(SUGGCASE);
			} else if (url.indexOf(MEDICINE) != -1) {
				toolFragment.mSearchContainer.setVisibility(View.VISIBLE);
				toolFragment.mSearchQuery.setHint("输入功效、药方名称或者药材名称");
				toolFragment.setSuggType(SUGGMEDICINE);
			} else if (url.indexOf(POINT) != -1) {
				toolFragment.mSearchContainer.setVisibility(View.VISIBLE);
				toolFragment.mSearchQuery.setHint("输入穴位名称");
				toolFragment.setSuggType(SUGGPOINT);
			} else {
				toolFragment.mSearchContainer.setVisibility(View.GONE);
			}
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			String title = view.getTitle();
			if (title != null) {
				toolFragment.mTitleBar.setText(title);
			}
			toolFragment.mWebView.getSettings().setBlockNetworkImage(false);
			// The in-app back button appears only when the web view has history to return to.
			if (toolFragment.mWebView.canGoBack()) {
				toolFragment.mBack.setVisibility(View.VISIBLE);
			} else {
				toolFragment.mBack.setVisibility(View.GONE);
			}
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			// Replaces the failed page with a bundled asset page. Loading it runs onPageStarted
			// again, which hides the search bar.
			super.onReceivedError(view, errorCode, description, failingUrl);
			//加载失败替换为本地网页处理
			view.loadUrl("file:///android_asset/html/error.html");
		}
	}
}
