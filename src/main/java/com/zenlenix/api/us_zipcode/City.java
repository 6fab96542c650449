package com.zenlenix.api.us_zipcode;

import java.io.Serializable;

public class City implements Serializable {
}
