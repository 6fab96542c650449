package com.zenlenix.api.us_zipcode;

import java.io.Serializable;

public class ZipCode implements Serializable {
}
