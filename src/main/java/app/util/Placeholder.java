package app.util;

/**
 * 占位类
 */
public class Placeholder {
}
