/*
 * Gathers many unrelated callback interfaces into one class and chooses several behaviours from
 * the integer kind set at construction. For kind 7, apply encodes a request as UTF-8 bytes; for
 * other kinds it encodes a payload through a shared encoder. getComponents sends kinds 8 to 10 and
 * all others to different registrar factories. getRegistrationToken returns fixed numbers for
 * kinds 16 and 17; otherwise it turns a finished task's bundle into a token or an IOException. The
 * remaining listener methods do little beyond null checks or a log line, and the class holds no
 * state besides kind.
 */
package app.callbacks;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;

import billing.ItemModel;
import billing.UnitCallback;

import checks.Intrinsics;

import codecs.Codec;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import components.ComponentContainer;

import converters.Converter;

import listeners.ConsumeResponseListener;

import navigation.ItemSelectedListener;

import payloads.Payload;

import preconditions.Preconditions;

import receivers.ReceiveListener;

import registrars.Registrar;

import requests.Request;

import results.ResultListener;

import tasklisteners.TaskListener;

import tasks.CompleteListener;
import tasks.FailureListener;
import tasks.SuccessListener;
import tasks.Task;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.CancellationException;

public final class MultiCallback
		implements UnitCallback,
ConsumeResponseListener,
ResultListener,
FailureListener,
CompleteListener,
TaskListener,
ItemSelectedListener,
SuccessListener,
ReceiveListener,
Converter {

	// Selects which callback behaviour this instance provides.
	public final int kind;

	public MultiCallback(int kind) {
		this.kind = kind;
	}

	/**
	 * The registrar is ignored and kind is fixed at 19, which takes the default branch in each
	 * switch below.
	 */
	public MultiCallback(Registrar registrar) {
		this.kind = 19;
	}

	@Override
	public boolean onNavigationItemSelected(MenuItem it) {
		Intrinsics.checkNotNullParameter(it, "it");
		// Returns true for every item without acting on it.
		return true;
	}

	@Override
	public Object apply(Object o) {
		switch (this.kind) {
			case 7:
				// Encodes the request to a string first, then converts that string to bytes with
				// the UTF-8 charset.
				return Encoders.requestEncoder.encode((Request) o)
						.getBytes(Charset.forName("UTF-8"));
			default:
				Payload payload = (Payload) o;
				com.google.android.gms.internal.measurement.c_2 encoder = Codec.encoder;
				// Collects whatever the encoder writes; the collected bytes are the return value.
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				try {
					encoder.e(payload, stream);
				} catch (IOException e) {
				}
				return stream.toByteArray();
		}
	}

	@Override
	public void onTaskFailure(Exception it) {
	}

	@Override
	public void onConsumeResponse(ItemModel confirmationResponse, String purchaseToken) {
		Log.d("BillingManager", "queryPurchases: consumeProduct: Status Code: "
				+ confirmationResponse.responseCode + " -- " + confirmationResponse.debugMessage);
	}

	@Override
	public Object getComponents(ComponentContainer container) {
		// Kinds 8, 9 and 10 each call a different TransportRegistrar factory; any other kind,
		// including 19, uses FirebaseInstallationsRegistrar.
		switch (this.kind) {
			case 8:
				return TransportRegistrar.c(container);
			case 9:
				return TransportRegistrar.b(container);
			case 10:
				return TransportRegistrar.a(container);
			default:
				return FirebaseInstallationsRegistrar.a(container);
		}
	}

	@Override
	public void onTaskComplete(Task it) {
		Intrinsics.checkNotNullParameter(it, "it");
	}

	@Override
	public void onActivityResult(Object o) {
		ActivityResult result = (ActivityResult) o;
		Intrinsics.checkNotNullParameter(result, "result");
	}

	@Override
	public Object getRegistrationToken(Task task) throws IOException {
		switch (this.kind) {
			case 16:
				// Kinds 16 and 17 skip the task entirely and return the boxed numbers 403 and -1.
				return 403;
			case 17:
				return -1;
			default:
				Object taskResult;
				// All task fields are read while holding its lock, so the complete flag, cancel
				// flag, exception and result come from one consistent moment.
				synchronized (task.lock) {
					// Calling this before the task has completed fails here rather than reading an
					// unset result.
					Preconditions.checkState("Task is not yet complete", task.complete);
					if (task.canceled) {
						throw new CancellationException("Task is already canceled.");
					}
					// An IOException is rethrown unchanged so callers receive the declared checked
					// type; any other exception is wrapped in RuntimeExecutionException below.
					if (IOException.class.isInstance(task.exception)) {
						throw IOException.class.cast(task.exception);
					}
					Exception failure = task.exception;
					if (failure != null) {
						throw new RuntimeExecutionException(failure);
					}
					taskResult = task.result;
				}
				Bundle rspBundle = (Bundle) taskResult;
				if (rspBundle != null) {
					// Keys are checked in a fixed order: registration_id wins over unregistered,
					// and error is read only when both are absent.
					String token = rspBundle.getString("registration_id");
					if (token != null) return token;

					token = rspBundle.getString("unregistered");
					if (token != null) return token;

					// Check for error in the response
					String error = rspBundle.getString("error");
					// Putting the constant first means a missing error does not throw here; RST
					// becomes INSTANCE_ID_RESET, and any other text becomes the exception message.
					if ("RST".equals(error)) {
						throw new IOException("INSTANCE_ID_RESET");
					} else if (error != null) {
						throw new IOException(error);
					} else {
						// A bundle with none of the three keys is logged with a new Throwable to
						// record a stack trace, then reported as SERVICE_NOT_AVAILABLE.
						Log.w("FirebaseMessaging", "Unexpected response: " + rspBundle, new Throwable());
						throw new IOException("SERVICE_NOT_AVAILABLE");
					}
				}
				// A null result bundle gets the same SERVICE_NOT_AVAILABLE error.
				throw new IOException("SERVICE_NOT_AVAILABLE");
		}
	}
}
