// Stand-in for the vivo push SDK (com.vivo.push, not served here): it registers nothing and delivers no message.
package com.vivo.push.model;

public class UPSNotificationMessage {
}
