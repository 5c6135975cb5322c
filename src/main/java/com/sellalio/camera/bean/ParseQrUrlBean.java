package com.sellalio.camera.bean;

import java.io.Serializable;

/**
 * What the cloud read from a scanned QR code.
 */
public class ParseQrUrlBean implements Serializable {
}
