/*
 * Unchecked signal that no more pages exist; HomeSubPageAPIImpl stops paging on it.
 */
package com.cv.mobile.m.home.sub;

public class DataNoMoreException extends RuntimeException{
}
