/*
 * Gson model for the host intake settings: JSON host_intake.experience.description.min_length is
 * read into nested objects, ending in the minimum description length as an int.
 */
package br.com.quarira.astro.mvp.entity.host;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HostDetailsConfig implements Serializable {

    @SerializedName("host_intake")
    public HostIntake hostIntake;

    public class HostIntake implements Serializable {

        @SerializedName("experience")
        public Experience experience;
    }

    public class Experience implements Serializable {

        @SerializedName("description")
        public Description description;
    }

    public class Description implements Serializable {

        /**
         * A key absent from the JSON leaves this at 0.
         */
        @SerializedName("min_length")
        public int minLength;
    }
}
