// Test helper: plays the Dart side's part of one call and records the answer it gets.
package cn.cyrilor.pos;

import channel.CallResult;

import core.ChannelCall;

final class Answer implements CallResult {
  boolean given;
  Object value;

  static Answer call(MainActivity activity, String channel, String method, Object arguments) {
    Answer answer = new Answer();
    activity.invoke(channel, new ChannelCall(method, arguments), answer);
    return answer;
  }

  @Override
  public void success(Object result) {
    given = true;
    value = result;
  }

  @Override
  public void error(String code, String message, Object details) {
    given = true;
    value = "error " + code;
  }

  @Override
  public void notImplemented() {
    given = true;
    value = "notImplemented";
  }
}
