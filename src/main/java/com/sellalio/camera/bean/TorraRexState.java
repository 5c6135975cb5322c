/*
 * Pairs a DevicesBean with an int state. Lombok generates the accessors, equals, hashCode,
 * toString and both constructors.
 */
package com.sellalio.camera.bean;

import com.sellalio.camera.base.DevicesBean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class TorraRexState implements Serializable {
    public DevicesBean devicesBean;
    public int state;
}
