/*
 * Maps one access function to a row in the functions table: a required URL paired with a required
 * HTTP method. It inherits id, status, validity dates, attribute values and link sets from
 * BaseEntity. Overriding getDefaultType makes the base constructor tag each new instance as
 * FUNCTION.
 */
package com.braronor.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Table;

import org.hibernate.envers.Audited;
import org.springframework.http.HttpMethod;

@Entity
@Table(name = "functions")
@Audited
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties({"hibernateLazyInitializer", "handler"})
@ApiModel(description = "The access functions")
public class AccessFunction extends BaseEntity {

  private static final long serialVersionUID = -4048939865664090885L;

  @Column(nullable = false)
  @ApiModelProperty(value = "The url for function access")
  private String url;

  // Stored as the method's constant name, such as GET, rather than its ordinal.
  @Column(nullable = false)
  @Enumerated(EnumType.STRING)
  @ApiModelProperty(value = "The http method type for function access")
  private HttpMethod method;

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public HttpMethod getMethod() {
    return method;
  }

  public void setMethod(HttpMethod method) {
    this.method = method;
  }
  
  // Runs inside the BaseEntity constructor before this class's fields are set, which is harmless
  // because it only returns a constant.
  @Override
  public EntityType getDefaultType() {
    return EntityType.FUNCTION;
  }

}
