/*
 * Describes one data point of a product: its id, name, point_id and product_id, plus three int
 * codes (data_type, read_write and type), held through unchecked getters and setters. It does not
 * implement Serializable.
 */
package com.sellalio.camera.activity.valrezo.bean;

public class LinkIfDevSetPointBean {
    /**
     * Every int field reads 0 until it is set, so a code of 0 cannot be told apart from a field
     * that was never filled.
     */
    private int data_type;
    private String id;
    private String name;
    private int point_id;
    private String product_id;
    private int read_write;
    private int type;

    public int getData_type() {
        return data_type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPoint_id() {
        return point_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public int getRead_write() {
        return read_write;
    }

    public int getType() {
        return type;
    }

    public void setData_type(int data_type) {
        this.data_type = data_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoint_id(int point_id) {
        this.point_id = point_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setRead_write(int read_write) {
        this.read_write = read_write;
    }

    public void setType(int type) {
        this.type = type;
    }
}
