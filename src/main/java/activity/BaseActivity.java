// Keeps the method channels that the app's Dart side calls, and hands each call to its channel's handler.
package activity;

import android.app.Activity;
import android.os.Bundle;

import channel.CallResult;

import core.ChannelCall;

import dispatch.CallHandler;

import java.util.HashMap;

public abstract class BaseActivity extends Activity {
  public final HashMap<String, CallHandler> channels = new HashMap<String, CallHandler>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    configureChannels();
  }

  // Subclasses put a handler under each channel name.
  public void configureChannels() {}

  public final void invoke(String channel, ChannelCall call, CallResult result) {
    CallHandler handler = this.channels.get(channel);
    if (handler == null) {
      result.notImplemented();
      return;
    }
    handler.onCall(call, result);
  }
}
