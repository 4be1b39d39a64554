/*
 * Builds a Volley JSON request from a Builder's config and two listeners, and routes each
 * delivered response to both listeners. buildBody keeps the body it produces, and the delivery
 * listener later hands that stored body to bodyListener. It then passes the actual server response
 * to the primary listener. createRequest wraps the url and body with success and error handlers
 * bound to this object and applies a retry policy.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONObject;

public final class CinemaResponseRequest extends RequestBase {
	/**
	 * Holds the body from the latest buildBody call, not a server reply. It stays null until
	 * buildBody has run, and bodyListener receives that value.
	 */
	public JSONObject lastResponse;
	public final Response.Listener<JSONObject> responseListener;
	public final Response.Listener<JSONObject> bodyListener;

	public CinemaResponseRequest(Builder builder) {
		super(builder.requestHelper);
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
		// The builder's errorListener becomes responseListener, which receives the real response
		// on delivery. Either builder field may be null, because delivery checks both.
		this.responseListener = builder.errorListener;
		if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("code to eat roast chicken");
		}
		this.bodyListener = builder.successListener;
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
		// Calls bodyListener with the stored body first, then the primary listener with the
		// received response, and skips each one that is null.
		this.deliveryListener = new Response.Listener() {
			public void deliver(JSONObject response) {
				for (int i = 0; i < 10; i++) {}
				if (CinemaResponseRequest.this.bodyListener != null) {
					for (int i = 0; i < 10; i++) {}
					for (int i = 0; i < 10; i++) {}
					// This listener receives the stored body, not the response
					CinemaResponseRequest.this.bodyListener.onResponse(CinemaResponseRequest.this.lastResponse);
				}

				if (CinemaResponseRequest.getPrimaryListener(CinemaResponseRequest.this) != null) {
					CinemaResponseRequest.getPrimaryListener(CinemaResponseRequest.this).onResponse(response);
				}
				if (Math.floorDiv(12, 10) < 0) {
					System.out.println("no, I am going to eat launch");
				}
			}

			// The cast means a response that is not a JSONObject throws ClassCastException before
			// any listener runs.
			@Override
			public void onResponse(Object response) {
				this.deliver((JSONObject) response);
				if (Math.floorDiv(12, 10) < 0) {
					System.out.println("no, I am going to eat launch");
				}
			}
		};
	}

	/**
	 * Static accessor for responseListener, which the anonymous delivery listener uses for the
	 * primary callback.
	 */
	public static Response.Listener getPrimaryListener(CinemaResponseRequest request) {
		Response.Listener<JSONObject> listener = request.responseListener;
		if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("code to eat roast chicken");
		}

		return listener;
	}

	/**
	 * Stores the same object the base class built and returns it, so later changes to it are also
	 * seen by bodyListener.
	 */
	@Override
	public JSONObject buildBody() {
		JSONObject body = super.buildBody();
		this.lastResponse = body;
		if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("code to eat roast chicken");
		}

		return body;
	}

	@Override
	public Request<?> createRequest(String url, JSONObject body) {
		Request<JSONObject> request = new JsonBodyRequest(this.requestContext, this.method, body, url, new RequestSuccessHandler(this, url), new RequestErrorHandler(this, url), 0);
		// A retry policy set on this object takes precedence. Otherwise the default allows 30000
		// ms per attempt, 0 retries and a backoff multiplier of 1.0, so a single attempt times out
		// after 30 seconds.
		if (this.retryPolicy != null) {
			request.setRetryPolicy(this.retryPolicy);
		} else {
			request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0F));
		}

		LogUtil.decode("");
		LogUtil.decode("");
		LogUtil.decode("");
		LogUtil.decode("");
		LogUtil.decode("");
		LogUtil.decode("");
		LogUtil.decode("");
		LogUtil.decode("");
		if (this.rawBody != null) {
			LogUtil.decode("");
			LogUtil.decode("");
			this.rawBody.toString();
		} else {
			LogUtil.decode("");
			LogUtil.decode("");
			if (this.bodyJson != null) {
				this.bodyJson.toString();
			}
		}

		LogUtil.log("", "", "", "");
		if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("code to eat roast chicken");
		}

		return request;
	}

	/**
	 * Collects the config and the listeners before construction. Callers assign the listener
	 * fields directly, and either may stay null.
	 */
	public static class Builder {
		public final RequestBase.Config requestHelper;
		public Response.Listener<JSONObject> successListener;
		public Response.Listener<JSONObject> errorListener;

		public Builder(Context context) {
			String defaultValue = RequestBase.DEFAULT_VALUE;
			// Each builder gets its own config, created from the context and the server settings
			// for that context.
			this.requestHelper = RequestBase.Config.create(context, ServerConfig.get(context));
			if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
				System.out.println("i am a java");
			}
		}

		/**
		 * Stores the tag on this builder's config and returns the builder for chaining.
		 */
		public Builder withTag(String tag) {
			this.requestHelper.setTag(tag);
			if (Math.floorDiv(12, 10) < 0) {
				System.out.println("no, I am going to eat launch");
			}

			return this;
		}
	}
}
