/*
 * Thin static wrappers over newer Android SDK calls: window contrast flags, creating and
 * configuring RenderNode objects, driving HardwareRenderer frame requests, wrapping hardware
 * buffers as bitmaps, opening an ImageReader and turning on TLS session tickets. Each wrapper
 * forwards its arguments to one platform call with fixed extra values such as a zero origin or a
 * null paint. warmUp and tearDown have empty bodies, so callers can invoke them in any order
 * without effect.
 */
package com.airbnb.lottie.utils;

import android.graphics.Bitmap;
import android.graphics.HardwareRenderer;
import android.graphics.Paint;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.hardware.HardwareBuffer;
import android.media.ImageReader;
import android.net.ssl.SSLSockets;
import android.view.Window;

import javax.net.ssl.SSLSocket;

/** Performs some Android SDK level dependent work. */
public abstract class RenderingApi {

  public static void warmUp() {
  }

  public static void enforceNavigationBarContrast(Window window) {
    window.setNavigationBarContrastEnforced(true);
  }

  public static void disableStatusBarContrast(Window window) {
    window.setStatusBarContrastEnforced(false);
  }

  /**
   * The string passed to RenderNode is only a debug name; the main and shadow layer nodes are
   * otherwise identical.
   */
  public static RenderNode createMainOffscreenLayerNode() {
    return new RenderNode("OffscreenLayer.main");
  }

  public static RenderNode createShadowOffscreenLayerNode() {
    return new RenderNode("OffscreenLayer.shadow");
  }

  public static void setNodeAlpha(RenderNode node, float alpha) {
    node.setAlpha(alpha);
  }

  public static void setNodePosition(RenderNode node, int width, int height) {
    // The left and top edges are fixed at 0, so a node sized 200 by 100 covers the rectangle from
    // (0,0) to (200,100).
    node.setPosition(0, 0, width, height);
  }

  public static void setOverlappingRendering(RenderNode node) {
    node.setHasOverlappingRendering(true);
  }

  public static void setUseCompositingLayer(RenderNode node, Paint paint) {
    node.setUseCompositingLayer(true, paint);
  }

  public static void drawBitmapOnCanvas(RecordingCanvas canvas, android.graphics.Bitmap bitmap) {
    // A null paint draws the bitmap with default settings at the canvas origin.
    canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
  }

  public static void syncAndDraw(HardwareRenderer.FrameRenderRequest request) {
    request.syncAndDraw();
  }

  public static HardwareRenderer createHardwareRenderer() {
    return new HardwareRenderer();
  }

  public static Bitmap wrapHardwareBuffer(HardwareBuffer hardwareBuffer) {
    // A null color space makes the platform treat the buffer as sRGB.
    return Bitmap.wrapHardwareBuffer(hardwareBuffer, null);
  }

  public static HardwareRenderer.FrameRenderRequest setWaitForPresent(
      HardwareRenderer.FrameRenderRequest request) {
    // Returns the same request so it can be chained into syncAndDraw, which then waits until the
    // frame is presented.
    return request.setWaitForPresent(true);
  }

  public static void tearDown() {
  }

  public static ImageReader newImageReader(int width, int height) {
    // RGBA_8888, one image, GPU sampled + color output usage
    return ImageReader.newInstance(width, height, 1, 1, 768L);
  }

  public static RenderNode createBlurEffectNode() {
    return new RenderNode("BlurEffect");
  }

  public static void enableSessionTickets(SSLSocket socket) {
    // The platform accepts only sockets from its own TLS provider and throws
    // IllegalArgumentException for any other SSLSocket.
    SSLSockets.setUseSessionTickets(socket, true);
  }
}
