// Stand-in for the Baidu location SDK (com.baidu.location), a device service that no registry
// serves: the street address of a position fix.
package com.baidu.location;

public final class Address {

    /** The whole address in one line: city, district and street as far as they are known. */
    public final String address;
    public final String city;
    public final String cityCode;
    public final String district;
    public final String street;

    private Address(Builder builder) {
        this.city = builder.city;
        this.cityCode = builder.cityCode;
        this.district = builder.district;
        this.street = builder.street;
        StringBuilder line = new StringBuilder();
        for (String part : new String[]{builder.city, builder.district, builder.street}) {
            if (part != null) {
                line.append(part);
            }
        }
        this.address = line.length() > 0 ? line.toString() : null;
    }

    @Override
    public String toString() {
        return address == null ? "" : address;
    }

    public static class Builder {
        private String city;
        private String cityCode;
        private String district;
        private String street;

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder cityCode(String cityCode) {
            this.cityCode = cityCode;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder street(String street) {
            this.street = street;
            return this;
        }

        public Address build() {
            return new Address(this);
        }
    }
}
